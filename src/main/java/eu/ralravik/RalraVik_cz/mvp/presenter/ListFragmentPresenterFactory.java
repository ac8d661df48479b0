/*
 * Hands out fragment presenters and an action-bar presenter for a list fragment whose data is of
 * type M. setData pushes new data into the model updater and then rebuilds the action-bar
 * presenter from that same data. Because of this, getActionBarPresenter returns null until setData
 * has run once. getFragmentPresenter keeps an existing presenter while the view is unchanged and
 * otherwise builds a new one over the shared model and navigator.
 */
package eu.ralravik.RalraVik_cz.mvp.presenter;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentPresenterFactory;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModel;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelUpdater;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterImpl;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.navigation.Navigator;

public final class ListFragmentPresenterFactory<S, M> implements FragmentPresenterFactory<FragmentView<S, M>, S> {
    private final ActionBarPresenterFactory<M> actionBarPresenterFactory;

    private Presenter<Void> actionBarPresenter;
    private final FragmentModel<M> model;
    private final Navigator navigator;
    private final FragmentModelUpdater<M> modelUpdater;

    public ListFragmentPresenterFactory(Navigator navigator, FragmentModel<M> model,
                                        FragmentModelUpdater<M> modelUpdater, ActionBarPresenterFactory<M> actionBarPresenterFactory) {
        this.actionBarPresenterFactory = actionBarPresenterFactory;
        this.model = model;
        this.navigator = navigator;
        this.modelUpdater = modelUpdater;
    }

    public void setData(M data) {
        modelUpdater.setData(data);
        actionBarPresenter = actionBarPresenterFactory.make(data);
    }

    @Override
    public FragmentPresenter<S> getFragmentPresenter(FragmentView<S, M> view,
                                                        FragmentView<S, M> newView,
                                                        FragmentPresenter<S> presenter) {
        // The check compares references. A new presenter is bound to newView but reads the same
        // model, so data set earlier survives a view change.
        if (view != newView || presenter == null) {
            return new FragmentPresenterImpl<>(model, newView, navigator);
        } else {
            return presenter;
        }
    }

    @Override
    public Presenter<Void> getActionBarPresenter() {
        return actionBarPresenter;
    }

}
