/*
 * Gathers the six constructor arguments of EventListParser through chained setters, each returning
 * the builder, and passes them to the constructor in a fixed order in build(). Nothing is checked
 * or required here. A setter never called leaves its field at the Java default, null for
 * references and 0 for day. Later setter calls overwrite earlier ones, and build() can run again
 * with the values as they stand.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManager;

/**
 * Builds an EventListParser. Filters and the my-games cache manager left unset are null, which
 * EventListParser replaces with its defaults; the day is 0 (today) unless set.
 */
public class EventListParserBuilder {

    private EventListEntity listEntity;
    private EventHeap eventHeap;
    private EventListParser.EventFilter eventFilter;
    private EventEntityFilter eventEntityFilter;
    private int day;
    private MyGamesCacheParserDataManager myGamesCacheParserDataManager;

    public EventListParserBuilder setListEntity(EventListEntity listEntity) {
        this.listEntity = listEntity;
        return this;
    }

    public EventListParserBuilder setEventHeap(EventHeap eventHeap) {
        this.eventHeap = eventHeap;
        return this;
    }

    public EventListParserBuilder setEventFilter(EventListParser.EventFilter eventFilter) {
        this.eventFilter = eventFilter;
        return this;
    }

    public EventListParserBuilder setEventEntityFilter(EventEntityFilter eventEntityFilter) {
        this.eventEntityFilter = eventEntityFilter;
        return this;
    }

    public EventListParserBuilder setDay(int day) {
        this.day = day;
        return this;
    }

    public EventListParserBuilder setMyGamesCacheParserDataManager(MyGamesCacheParserDataManager myGamesCacheParserDataManager) {
        this.myGamesCacheParserDataManager = myGamesCacheParserDataManager;
        return this;
    }

    /**
     * Each call makes a new parser from the current field values and does not reset the builder,
     * so a second build() with no new setters gets the same list entity, heap, filters and cache
     * manager instances.
     */
    public EventListParser build() {
        return new EventListParser(listEntity, eventHeap, eventFilter, eventEntityFilter, day, myGamesCacheParserDataManager);
    }
}
