package eu.ralravik.sharedlib.data.table.view.menu;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps the title of every tab made through TabFactoryImpl, both ways. With two tabs of the same
 * title, the title leads to the later one.
 */
public final class TabExtendedNodeDataCollector {

    private final Map<Tab, String> titleByTab = new IdentityHashMap<>();
    private final Map<String, Tab> tabByTitle = new HashMap<>();

    void collect(Tab tab, String title) {
        titleByTab.put(tab, title);
        tabByTitle.put(title, tab);
    }

    /**
     * Empty for a tab this collector has not seen.
     */
    public String getTabTitle(Tab tab) {
        String title = titleByTab.get(tab);
        return title == null ? "" : title;
    }

    public Tab getTabByTitle(String title) {
        return tabByTitle.get(title);
    }
}
