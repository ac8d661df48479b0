package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

/**
 * Keeps a fragment's presenter state across view re-creation.
 */
public interface FragmentPresenterManager<S> {

    void initPresenterState(State<S> savedState);

    State<S> onSaveInstanceState();

    void setPresenter(FragmentPresenter<S> presenter);

    FragmentPresenter<S> getPresenter();
}
