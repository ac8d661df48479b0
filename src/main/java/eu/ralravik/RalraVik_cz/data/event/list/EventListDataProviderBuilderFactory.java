package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * Makes an empty builder for the rows of an event-list style list.
 */
public interface EventListDataProviderBuilderFactory {

    EventListDataProviderBuilder make();
}
