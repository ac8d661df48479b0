/*
 * Holds the currently selected list filter and turns it, together with the fragment arguments,
 * into data provider settings. A league id in the arguments replaces the selected filter with a
 * league and stage rule and turns on league-day and link options. Without one, the selected
 * filter's own collection filter is used. setEventListFragmentArguments must be called before
 * makeSettings, which reads the arguments without a null check.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;

public class EventListDataProviderSettingsFactoryImpl implements EventListDataProviderSettingsFactory {
    /**
     * Replaced by the tab menu through setCurrentFilter and read on every makeSettings call.
     */
    private FilterType currentFilter;
    private EventListFragmentArguments eventListFragmentArguments;

    public EventListDataProviderSettingsFactoryImpl(FilterType currentFilter) {
        this.currentFilter = currentFilter;
    }

    @Override
    public EventListDataProviderSettingsImpl makeSettings() {
        // Settings are not sorted by sport unless requested.
        return makeSettings(false);
    }

    @Override
    public EventListDataProviderSettingsImpl makeSettings(boolean sortBySport) {
        final EventListDataProviderSettingsImpl.Builder b = new EventListDataProviderSettingsImpl.Builder();
        CollectionFilter filterCollection = null;
        // A non-null filterCollection after this block marks the league case for the branch below.
        if (eventListFragmentArguments.getLeagueId() != null) {
            final FilterRule<EventEntity> filterRule = FilterFactory.makeEventLeagueFilterRule(eventListFragmentArguments.getLeagueId(),
                    eventListFragmentArguments.getStageId());
            b.setLeagueDay(true);
            filterCollection = new CollectionFilterBuilder<EventEntity>()
                    .addRule(filterRule).build();

        }
        if (filterCollection == null) {
            filterCollection = currentFilter.filter;
            // Editing my teams groups the list into sport sections.
            if(currentFilter == FilterType.FILTER_MY_TEAMS_EDIT) {
                b.setSportSections(true);
            }
        } else {
            // League lists get links turned on, and the selected filter's own rule is not applied.
            b.setAddLinks(true);
        }
        b.setFilter(filterCollection);
        // The selected filter type is recorded even when the league rule replaced its filter.
        b.setFilterType(currentFilter);


        b.setSport(Sports.getById(eventListFragmentArguments.getSportId()));
        b.setDay(eventListFragmentArguments.getDay());
        b.setTab(eventListFragmentArguments.getTab());
        b.setSortBySport(sortBySport);

        return b.build();
    }

    @Override
    public FilterType getCurrentFilter() {
        return currentFilter;
    }

    @Override
    public void setCurrentFilter(FilterType currentFilter) {
        this.currentFilter = currentFilter;
    }

    public void setEventListFragmentArguments(EventListFragmentArguments eventListFragmentArguments) {
        this.eventListFragmentArguments = eventListFragmentArguments;
    }


}
