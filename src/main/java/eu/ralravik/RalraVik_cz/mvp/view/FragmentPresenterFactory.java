package eu.ralravik.RalraVik_cz.mvp.view;

import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;

/**
 * The loaded content of an MVP fragment: it makes the fragment presenter for a (new) view, given
 * the previous view and presenter, and the action bar presenter that goes with the content.
 */
public interface FragmentPresenterFactory<V, S> {

    FragmentPresenter<S> getFragmentPresenter(V view, V newView, FragmentPresenter<S> presenter);

    Presenter<Void> getActionBarPresenter();
}
