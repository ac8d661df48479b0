package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.View;
import android.widget.AdapterView;

import eu.ralravik.RalraVik_cz.data.event.list.ShowMoreRow;
import eu.ralravik.multiplatform.navigation.Navigator;

/**
 * Clicks on league page rows: the show-more row loads the section's next page, other rows go
 * through the navigation handler (event rows open the event detail). Placeholder rows and other
 * items do nothing.
 */
public class ContentViewOnItemClickListener implements AdapterView.OnItemClickListener {
    private final Navigator navigator;
    private final Runnable loadNextPage;
    private final ListItemClickNavigationHandler navigationHandler = new ListItemClickNavigationHandler();

    public ContentViewOnItemClickListener(Navigator navigator, Runnable loadNextPage) {
        this.navigator = navigator;
        this.loadNextPage = loadNextPage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof ContentViewListItem)) {
            return;
        }
        Object model = ((ContentViewListItem) item).getItem();
        if (model instanceof ShowMoreRow) {
            loadNextPage.run();
        } else {
            navigationHandler.handleClick(navigator, model);
        }
    }
}
