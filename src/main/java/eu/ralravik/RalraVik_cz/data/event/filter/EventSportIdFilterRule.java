/*
 * Keeps only events whose sport id equals the id given at construction, compared with ==.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events of one sport.
 */
class EventSportIdFilterRule implements FilterRule<EventEntity> {

    private final int sportId;

    EventSportIdFilterRule(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.getSportId() == sportId;
    }
}
