package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.Collections;
import java.util.List;

/**
 * Makes the data provider of a stats tab from the root node of its feed.
 */
public interface StatsDataProviderFactory {

    /**
     * Whatever the node, its provider has no rows and no menu: the stand-in until a feed was parsed.
     */
    StatsDataProviderFactory EMPTY_FACTORY = rootNode -> new StatsDataProvider() {
        @Override
        public List<TabListableInterface> getList(Tab tab) {
            return Collections.emptyList();
        }

        @Override
        public Menu getMenu() {
            return null;
        }
    };

    StatsDataProvider makeDataProvider(Node rootNode);
}
