/*
 * Holds the three references EventModelParser reads and returns them through the config getters.
 * One instance is reused: build() overwrites all three fields and returns this same object. Anyone
 * keeping the returned config therefore sees the newer values after the next build() call.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

/**
 * The EventModelParserConfig of one EventListParser, refilled by build() at the start of every
 * feed.
 */
class EventModelParserConfigImpl implements EventModelParserConfig {

    private EventListEntity list;
    private EventHeap eventHeap;
    private EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer;

    /**
     * Returns this rather than a new object, so configs returned by earlier calls change along
     * with it.
     */
    EventModelParserConfig build(EventListEntity list, EventHeap eventHeap,
                                 EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer) {
        this.list = list;
        this.eventHeap = eventHeap;
        this.eventsToRebuildProvidersContainer = eventsToRebuildProvidersContainer;
        return this;
    }

    @Override
    public EventListEntity getList() {
        return list;
    }

    @Override
    public EventHeap getEventHeap() {
        return eventHeap;
    }

    @Override
    public EventModelParser.EventsToRebuildProvidersContainer getEventsToRebuildProvidersContainer() {
        return eventsToRebuildProvidersContainer;
    }
}
