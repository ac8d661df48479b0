package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events loaded for the favourite teams (the my-teams feed) while the teams are edited.
 */
class MyTeamsEditFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.isFromMyTeamsFeed() || item.containsMyTeams();
    }
}
