/*
 * Keeps only live events whose start falls before today by the injected clock. It complements
 * TodayOrLiveEventFilterRule, which takes live events of any day.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;

/**
 * Live events that started before today (still running from yesterday or earlier).
 */
class YesterdayOrOlderLiveEventFilterRule implements FilterRule<EventEntity> {

    /**
     * Clock against which the start day is resolved.
     */
    private final CurrentTime currentTime;

    YesterdayOrOlderLiveEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        // Only the start time takes part here, since the end is given as 0. A negative day means
        // the start lies before today, and the non-live check short-circuits first.
        return item.isLive() && DayResolver.INSTANCE.getDay(currentTime, item.getStartTime(), 0) < 0;
    }
}
