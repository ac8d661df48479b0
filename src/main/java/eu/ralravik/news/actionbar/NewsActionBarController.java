/*
 * Contract for setting up the action bar for a given screen and its state.
 */
package eu.ralravik.news.actionbar;

import eu.ralravik.news.navigation.Screen;

public interface NewsActionBarController {
	void setUpActionBar(Screen screen, NewsActionBarPresenter.ActionBarState actionBarState);
}
