/*
 * Gathers tab labels in order and has a MenuFactory turn them into a menu.
 */
package eu.ralravik.sharedlib.event.detail.view;

import java.util.ArrayList;
import java.util.List;

public class MenuBuilder<M> {

    private final List<String> tabs = new ArrayList<String>(4);

    private final MenuFactory<M> menuFactory;

    public MenuBuilder(MenuFactory<M> menuFactory) {
        this.menuFactory = menuFactory;
    }

    public M build(){
        // Passing a copy lets tabs be cleared for reuse without changing the factory's list.
        M m = menuFactory.make(new ArrayList<String>(tabs));
        tabs.clear();
        return m;
    }

    public MenuBuilder<M> addTab(String tab){
        tabs.add(tab);
        return this;
    }
}
