package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Singles or doubles events.
 */
class SingleDoubleEventFilterRule implements FilterRule<EventEntity> {

    /**
     * True keeps doubles (two players a side, four participants), false keeps singles.
     */
    private final boolean doubles;

    SingleDoubleEventFilterRule(boolean doubles) {
        this.doubles = doubles;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        return (item.getParticipantsCount() > 2) == doubles;
    }
}
