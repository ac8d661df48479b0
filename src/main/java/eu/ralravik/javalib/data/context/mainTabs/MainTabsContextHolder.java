package eu.ralravik.javalib.data.context.mainTabs;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * A holder of the main tabs shell: it loads no data, the delivered EmptyModel only tells that the
 * screen is ready. All main tabs holders share one context.
 */
public abstract class MainTabsContextHolder implements ContextHolder<EmptyModel> {

    @Override
    public String toString() {
        return "MainTabsContextHolder{}";
    }
}
