package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events with one of the user's favourite teams.
 */
class MyTeamsEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.containsMyTeams();
    }
}
