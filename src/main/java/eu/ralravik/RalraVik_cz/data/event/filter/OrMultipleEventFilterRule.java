/*
 * Combines several filter rules with a logical OR. The rules are tried in the order they were
 * passed, and the first rule that keeps the event ends the check.
 */
package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Keeps an event that any one of its rules keeps.
 */
class OrMultipleEventFilterRule implements FilterRule<EventEntity> {

    /**
     * The array is stored as passed. An empty array keeps no event.
     */
    private final FilterRule<EventEntity>[] rules;

    @SafeVarargs
    OrMultipleEventFilterRule(FilterRule<EventEntity>... rules) {
        this.rules = rules;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        // Evaluation stops early, so rules later in the array are not asked once an earlier rule
        // keeps the event.
        for (FilterRule<EventEntity> rule : rules) {
            if (rule.isAllowed(item)) {
                return true;
            }
        }
        return false;
    }
}
