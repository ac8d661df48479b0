/*
 * Builds filters from rules added in order. build copies the list into an unmodifiable
 * RulesFilter, whose isAllowed checks the rules in that order and stops at the first refusal, and
 * whose filter keeps allowed items in iteration order.
 */
package eu.ralravik.javalib.utils.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collects rules; the built filter allows an item only when every rule does (no rule: every
 * item). Filters with equal rules are equal.
 */
public class CollectionFilterBuilder<T> {

    private final List<FilterRule<T>> rules = new ArrayList<>();

    public CollectionFilterBuilder<T> addRule(FilterRule<T> rule) {
        rules.add(rule);
        return this;
    }

    public CollectionFilter<T> build() {
        // The copy means rules added after build do not reach filters already built.
        return new RulesFilter<>(new ArrayList<>(rules));
    }

    private static final class RulesFilter<T> implements CollectionFilter<T> {

        private final List<FilterRule<T>> rules;

        RulesFilter(List<FilterRule<T>> rules) {
            this.rules = Collections.unmodifiableList(rules);
        }

        @Override
        public boolean isAllowed(T item) {
            // An empty rule list skips the loop and allows every item; with rules A and B, B is
            // not asked once A refuses.
            for (FilterRule<T> rule : rules) {
                if (!rule.isAllowed(item)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public List<T> filter(Collection<? extends T> items) {
            List<T> allowed = new ArrayList<>();
            for (T item : items) {
                if (isAllowed(item)) {
                    allowed.add(item);
                }
            }
            return allowed;
        }

        @Override
        public boolean equals(Object o) {
            // Equality goes through List.equals, so both rule order and each rule's own equals
            // decide it.
            return o instanceof RulesFilter && rules.equals(((RulesFilter<?>) o).rules);
        }

        @Override
        public int hashCode() {
            return rules.hashCode();
        }
    }
}
