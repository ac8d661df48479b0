package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.sort.SortKey;

/**
 * Makes the sort key of an event for the given sort params.
 */
public interface SortKeyFactory {

    SortKey make(EventModel event, SortParams sortParams);
}
