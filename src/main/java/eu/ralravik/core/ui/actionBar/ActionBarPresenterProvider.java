/*
 * Lets a component expose the ActionBarPresenter that action-bar code should use.
 */
package eu.ralravik.core.ui.actionBar;

public interface ActionBarPresenterProvider {
    ActionBarPresenter getActionBarPresenter();
}
