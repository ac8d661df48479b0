package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;

/**
 * Events of today (in the user's time zone, by the server clock); an event running over midnight counts for today.
 */
class TodayEventFilterRule implements FilterRule<EventEntity> {

    private final CurrentTime currentTime;

    TodayEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        return DayResolver.INSTANCE.getDay(currentTime, item.getStartTime(), item.getEndTime()) == 0;
    }
}
