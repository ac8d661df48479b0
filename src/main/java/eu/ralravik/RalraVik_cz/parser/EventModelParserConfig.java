package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;

/**
 * What EventModelParser needs of the feed being parsed: the list entity, the event heap, and the
 * container of events whose list providers must be rebuilt.
 */
public interface EventModelParserConfig {

    EventListEntity getList();

    EventHeap getEventHeap();

    EventModelParser.EventsToRebuildProvidersContainer getEventsToRebuildProvidersContainer();
}
