package eu.ralravik.javalib.mvp;

import eu.ralravik.javalib.dependency.State;

/**
 * Binds a view to its model while loaded, and keeps what it must across view re-creation in the
 * state.
 */
public interface Presenter<S> {

    void onLoad(State<S> state);

    void onSave(State<S> state);
}
