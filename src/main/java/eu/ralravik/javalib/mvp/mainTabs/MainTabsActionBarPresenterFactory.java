package eu.ralravik.javalib.mvp.mainTabs;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;

/**
 * The main tabs shell leaves the action bar to the fragment of the open tab, so its own action
 * bar presenter keeps no state and binds nothing, whatever the data.
 */
public class MainTabsActionBarPresenterFactory<T> implements ActionBarPresenterFactory<T> {

    private static final Presenter<Void> TAB_OWNED_ACTION_BAR = new Presenter<Void>() {
        @Override
        public void onLoad(State<Void> state) {
            // the open tab's fragment binds the action bar
        }

        @Override
        public void onSave(State<Void> state) {
            // nothing of the shell's own to save
        }
    };

    @Override
    public Presenter<Void> make(T data) {
        return make();
    }

    @Override
    public Presenter<Void> make() {
        return TAB_OWNED_ACTION_BAR;
    }
}
