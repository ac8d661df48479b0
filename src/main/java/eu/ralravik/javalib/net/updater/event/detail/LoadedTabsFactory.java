package eu.ralravik.javalib.net.updater.event.detail;

import java.util.Set;

public interface LoadedTabsFactory {

    /**
     * The tabs of availableTabs whose data is loaded and current.
     */
    <T extends DetailTabType> Set<T> getFrom(Set<T> availableTabs, UpdaterState state);
}
