package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;

/**
 * Which events an event list keeps: no filter, the favourites list, or the list of the favourite
 * teams being edited.
 */
public enum FilterType {
    FILTER_INVALID(null, false, false),
    FILTER_MYFS(new CollectionFilterBuilder<EventEntity>().addRule(FilterFactory.makeMyFsFilterRule()).build(), true, true),
    FILTER_MY_TEAMS_EDIT(new CollectionFilterBuilder<EventEntity>().addRule(FilterFactory.makeMyTeamsEditFilterRule()).build(), false, true);

    /**
     * The events the list keeps; null keeps every event.
     */
    public final CollectionFilter<EventEntity> filter;
    /**
     * Whether the my-games loader loads the favourite games, and the favourite teams' games.
     */
    public final boolean showMyGames;
    public final boolean showMyTeams;

    FilterType(CollectionFilter<EventEntity> filter, boolean showMyGames, boolean showMyTeams) {
        this.filter = filter;
        this.showMyGames = showMyGames;
        this.showMyTeams = showMyTeams;
    }
}
