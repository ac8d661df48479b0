/*
 * Connects a fragment's model, view and navigator: data loaded by the model is pushed to the view,
 * and items selected in the view become navigator calls. Listeners are attached in onLoad, after
 * the view restores its state, and are detached in onSave, after the view saves it. As a result,
 * callbacks reach this presenter only between a load and the next save.
 */
package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModel;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;
import eu.ralravik.javalib.navigation.Navigator;

public class FragmentPresenterImpl<B, DP> implements FragmentPresenter<B> {

    private final FragmentView<B, DP> view;
    private final FragmentModel<DP> model;
    private final Navigator navigator;

    private FragmentModel.Listener<DP> modelListener = new FragmentModel.Listener<DP>() {
        @Override
        public void onDataLoaded(DP data) {
            view.update(data);
        }
    };

    private FragmentActionListener viewListener = new FragmentActionListener() {
        @Override
        public void onItemSelected(Object item, int category) {
            navigator.goTo(item, category);
        }
    };

    public FragmentPresenterImpl(FragmentModel<DP> model, FragmentView<B, DP> view, Navigator navigator) {
        this.model = model;
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public void hideContent() {
        view.hideContent();
    }

    @Override
    public void onSave(State<B> inState) {
        view.saveState(inState);
        // Both listeners are cleared so that neither the view nor the model calls back into this
        // presenter while it is detached.
        view.setListener(null);
        model.setListener(null);
    }

    @Override
    public void onLoad(State<B> restoredState) {
        view.restoreState(restoredState);
        view.setListener(viewListener);
        model.setListener(modelListener);
    }
}
