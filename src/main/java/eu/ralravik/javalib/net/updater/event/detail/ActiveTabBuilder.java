package eu.ralravik.javalib.net.updater.event.detail;

/**
 * Makes the active tab of the event detail, loaded or not.
 */
public class ActiveTabBuilder {

    private final UpdaterState updaterState;

    public ActiveTabBuilder(UpdaterState updaterState) {
        this.updaterState = updaterState;
    }

    /**
     * The tab counts as loaded when its data already is (see LoadedTabsFactoryImpl).
     */
    public Tab buildFrom(DetailTabType detailTabType) {
        return new TabImpl(detailTabType, LoadedTabsFactoryImpl.isLoaded(detailTabType, updaterState));
    }

    public Tab makeLoaded(Tab tab) {
        return new TabImpl(tab.getDetailTabType(), true);
    }

    public Tab makeNotLoaded(Tab tab) {
        return new TabImpl(tab.getDetailTabType(), false);
    }
}
