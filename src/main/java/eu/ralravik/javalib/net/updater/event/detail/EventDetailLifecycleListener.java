/*
 * Drives a BasicUpdater from lifecycle reports through its force and run methods: ON_START tries
 * to deliver data, ON_NETWORK_ERROR raises the error, and other actions are only logged. It may
 * also replace the shared state's active tab, for the default fallback and to mark the tab loaded.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;

import java.util.Set;

/**
 * Turns the graph's reports into the updater's results: when data is ready and the active tab is
 * loaded, the data holder of the loaded tabs goes to the updater's callbacks; a network error
 * puts the updater into network error. An active tab the event does not have falls back to the
 * default tab.
 */
public class EventDetailLifecycleListener<D, T extends DetailTabType> implements LifecycleListener {

    /**
     * Builds the data given to the finished callbacks from the set of loaded tabs.
     */
    public interface DataHolderFactory<D, T> {
        D make(Set<T> usedTabs);
    }

    /**
     * Both sets are queried anew on every ON_START.
     */
    public interface LoadedTabsProvider<T> {
        Set<T> getAvailableTabs();

        Set<T> getLoadedTabs();
    }

    public interface Logger {
        void log(String message);
    }

    private final ActiveTabBuilder activeTabBuilder;
    private final BasicUpdater<D> updater;
    private final DataHolderFactory<D, T> dataHolderFactory;
    private final LoadedTabsProvider<T> loadedTabsProvider;
    private final Logger logger;
    private final T defaultTab;

    public EventDetailLifecycleListener(ActiveTabBuilder activeTabBuilder, BasicUpdater<D> updater,
                                        DataHolderFactory<D, T> dataHolderFactory, LoadedTabsProvider<T> loadedTabsProvider,
                                        Logger logger, T defaultTab) {
        this.activeTabBuilder = activeTabBuilder;
        this.updater = updater;
        this.dataHolderFactory = dataHolderFactory;
        this.loadedTabsProvider = loadedTabsProvider;
        this.logger = logger;
        this.defaultTab = defaultTab;
    }

    @Override
    public void onStateChanged(LifecycleAction action, UpdaterState state) {
        logger.log(action + " " + state);
        switch (action) {
            case ON_START:
                onDataReady(state);
                break;
            case ON_NETWORK_ERROR:
                // The flag is set before the callbacks run, so they already see the updater in
                // error; the foreground flag comes from the shared state.
                updater.forceSetIsInNetworkError(true);
                updater.runOnNetworkErrorCallbacks(state.isErrorWasInForeground());
                break;
            default:
                break;
        }
    }

    private void onDataReady(UpdaterState state) {
        DetailTabType active = state.getActiveTab().getDetailTabType();
        // With a null default no fallback happens; otherwise a missing active tab becomes a new
        // Tab for the default, its loaded flag computed from the state.
        if (defaultTab != null && !loadedTabsProvider.getAvailableTabs().contains(active)) {
            state.setActiveTab(activeTabBuilder.buildFrom(defaultTab));
            active = defaultTab;
        }
        Set<T> loadedTabs = loadedTabsProvider.getLoadedTabs();
        // An unloaded active tab reports nothing, keeping the updater's data and error flag;
        // otherwise the error is cleared and the callbacks get data for every loaded tab, not only
        // the active one.
        if (loadedTabs.contains(active)) {
            state.setActiveTab(activeTabBuilder.makeLoaded(state.getActiveTab()));
            updater.forceSetIsInNetworkError(false);
            updater.runOnFinishedCallbacks(dataHolderFactory.make(loadedTabs));
        }
    }
}
