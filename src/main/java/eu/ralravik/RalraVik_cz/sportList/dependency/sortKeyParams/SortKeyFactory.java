package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.event.sort.DefaultSortKeyBuilder;
import eu.ralravik.javalib.data.event.sort.DefaultSortKeyBuilderParams;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Makes the sort key of an event for the given sort params.
 */
public interface SortKeyFactory {

    /**
     * The league-level part every event key starts with; shared by all factories.
     */
    SortKeyBuilder<DefaultSortKeyBuilderParams> DEFAULT_SORT_KEY_BUILDER = new DefaultSortKeyBuilder();

    SortKey make(EventModel event, SortParams sortParams);
}
