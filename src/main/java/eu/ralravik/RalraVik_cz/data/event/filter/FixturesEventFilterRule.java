package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events of the fixtures list: scheduled ones and those the live tab shows.
 */
class FixturesEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.showOnFixturesList();
    }
}
