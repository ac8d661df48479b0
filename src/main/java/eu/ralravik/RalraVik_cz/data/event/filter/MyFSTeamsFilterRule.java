package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * The favourite-teams part of the favourites list.
 */
class MyFSTeamsFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.containsMyTeams();
    }
}
