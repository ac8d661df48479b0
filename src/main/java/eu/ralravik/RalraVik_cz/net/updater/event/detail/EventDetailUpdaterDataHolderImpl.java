package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;

import java.util.Collection;

/**
 * What the event detail updater hands out: the event as the heap holds it now, the tabs loaded so
 * far and the active tab.
 */
class EventDetailUpdaterDataHolderImpl implements UpdaterFactory.EventDetailUpdaterDataHolder {

    private final EventEntity.DetailTabs tab;
    private final Collection<EventEntity.DetailTabs> loadedTabs;
    private final EventEntityProvider eventEntityProvider;

    EventDetailUpdaterDataHolderImpl(EventEntity.DetailTabs tab, Collection<EventEntity.DetailTabs> loadedTabs,
                                     EventEntityProvider eventEntityProvider) {
        this.tab = tab;
        this.loadedTabs = loadedTabs;
        this.eventEntityProvider = eventEntityProvider;
    }

    @Override
    public EventEntity getEvent() {
        return eventEntityProvider.getEventEntity();
    }

    @Override
    public Collection<EventEntity.DetailTabs> getLoadedTabs() {
        return loadedTabs;
    }

    @Override
    public EventEntity.DetailTabs getTab() {
        return tab;
    }
}
