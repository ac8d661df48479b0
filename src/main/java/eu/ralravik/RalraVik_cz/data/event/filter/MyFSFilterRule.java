package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * The favourites list: the user's favourite games and the games of the favourite teams.
 */
class MyFSFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.isInMyGames() || item.containsMyTeams();
    }
}
