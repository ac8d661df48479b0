/*
 * Keeps every live event, plus any non-live event that DayResolver places on today (day 0). It
 * combines the same start/end day check as TodayEventFilterRule with the live flag.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DayResolver;

/**
 * Events of today, and live events whatever day they started.
 */
class TodayOrLiveEventFilterRule implements FilterRule<EventEntity> {

    /**
     * Clock used by DayResolver for the today check only. The live check does not use it.
     */
    private final CurrentTime currentTime;

    TodayOrLiveEventFilterRule(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        // isLive is checked first, so a live event is kept without resolving its day. Example: an
        // event started two days ago and still live passes.
        return item.isLive() || DayResolver.INSTANCE.getDay(currentTime, item.getStartTime(), item.getEndTime()) == 0;
    }
}
