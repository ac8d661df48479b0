/*
 * Declares the options used to build an event list: the sport, day and tab, how events are
 * filtered and sorted, and flags for which extra rows to add, such as links, rounds, leagues,
 * days, show-more and sport sections. It has only getters, so implementations decide where the
 * values come from.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.sort.ListSort;

public interface EventListDataProviderSettings {
    FilterType getFilterType();

    CollectionFilter<EventEntity> getFilter();

    Sport getSport();

    boolean isAddLinks();

    boolean isAddRoundRow();

    int getDay();

    MainTabs getTab();

    ParticipantPageConfigFactory.ConfigType getParticipantPageConfigFactory();

    boolean isLeagueDay();

    boolean isAddLeagueRow();

    boolean isSubheaderDisabled();

    boolean showDayRow();

    ListSort<EventEntity> getListSort();

    boolean isAddShowMore();

    boolean isSportSections();

    boolean isSortBySport();

    boolean isParticipantPage();
}
