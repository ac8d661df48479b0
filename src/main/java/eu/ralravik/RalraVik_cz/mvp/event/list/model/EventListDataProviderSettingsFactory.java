package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;

/**
 * Makes the settings an event list data provider is built with, for the current filter.
 */
public interface EventListDataProviderSettingsFactory {
    EventListDataProviderSettings makeSettings();

    EventListDataProviderSettings makeSettings(boolean sortBySport);

    FilterType getCurrentFilter();

    void setCurrentFilter(FilterType currentFilter);
}
