package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

public interface FragmentStateFactory<S> {

    /**
     * A new empty state.
     */
    State<S> make();
}
