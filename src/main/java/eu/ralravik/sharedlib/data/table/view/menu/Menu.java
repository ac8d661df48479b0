/*
 * Holds the tabs of a node menu behind an unmodifiable list, so callers cannot add or remove tabs.
 */
package eu.ralravik.sharedlib.data.table.view.menu;

import java.util.Collections;
import java.util.List;

public final class Menu {

    private final List<Tab> tabs;

    public Menu(List<Tab> tabs) {
        this.tabs = Collections.unmodifiableList(tabs);
    }

    /**
     * In feed order.
     */
    public List<Tab> getTabs() {
        return tabs;
    }
}
