/*
 * Static factories for ActionFilter: accept every action, only listed ones, or all but listed
 * ones. Each returned filter is a new anonymous instance holding its own fixed set.
 */
package eu.ralravik.javalib.net.updater.lifecycle.filter;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class ActionFilters {

    private ActionFilters() {
    }

    public static ActionFilter acceptAll() {
        return new ActionFilter() {
            @Override
            public boolean accept(LifecycleAction action) {
                return true;
            }
        };
    }

    public static ActionFilter only(LifecycleAction... actions) {
        // EnumSet.copyOf throws on an empty collection, hence the noneOf branch. With no
        // arguments, only() accepts nothing and allBut() accepts everything.
        final Set<LifecycleAction> accepted = actions.length == 0
                ? EnumSet.noneOf(LifecycleAction.class)
                : EnumSet.copyOf(Arrays.asList(actions));
        return new ActionFilter() {
            @Override
            public boolean accept(LifecycleAction action) {
                return accepted.contains(action);
            }
        };
    }

    public static ActionFilter allBut(LifecycleAction... actions) {
        // For example, allBut(ON_STOP) accepts ON_START, ON_PAUSE and ON_NETWORK_ERROR. Duplicate
        // arguments change nothing.
        final ActionFilter excluded = only(actions);
        return new ActionFilter() {
            @Override
            public boolean accept(LifecycleAction action) {
                return !excluded.accept(action);
            }
        };
    }
}
