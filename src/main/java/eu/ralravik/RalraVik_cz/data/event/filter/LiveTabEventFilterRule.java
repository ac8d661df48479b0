package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events the live tab shows: live ones and those finished a moment ago.
 */
class LiveTabEventFilterRule implements FilterRule<EventEntity> {

    @Override
    public boolean isAllowed(EventEntity item) {
        return item.showInLiveTab();
    }
}
