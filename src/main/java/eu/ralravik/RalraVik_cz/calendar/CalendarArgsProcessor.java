/*
 * Stores and reads a show-calendar flag in fragment argument bundles through one shared instance.
 */
package eu.ralravik.RalraVik_cz.calendar;

import android.os.Bundle;

public final class CalendarArgsProcessor {
    public static final int $stable = 0;

    public static final String ARG_FRAGMENT_ARGUMENTS = "ARG_FRAGMENT_ARGUMENTS";
    public static final String ARG_VISIBLE_CALENDAR = "ARG_VISIBLE_CALENDAR";
    public static final CalendarArgsProcessor INSTANCE = new CalendarArgsProcessor();

    private CalendarArgsProcessor() {
    }

    /**
     * Writes the flag at the top level of the given bundle, ignoring null; shouldShowCalendar
     * reads it two bundles deep, so callers pass the inner fragment-arguments bundle here.
     */
    public final void setVisibilityToArgs(Bundle args, boolean visible) {
        if (args != null) {
            args.putBoolean(ARG_VISIBLE_CALENDAR, visible);
        }
    }

    public final boolean shouldShowCalendar(Bundle args) {
        if (args != null) {
            // Any missing level, or a missing flag, yields false.
            Bundle baseFragmentArgs = args.getBundle("ARG_BASE_FRAGMENT_ARGS");
            if (baseFragmentArgs != null) {
                Bundle fragmentArguments = baseFragmentArgs.getBundle(ARG_FRAGMENT_ARGUMENTS);
                if (fragmentArguments != null) {
                    return fragmentArguments.getBoolean(ARG_VISIBLE_CALENDAR);
                }
            }
        }

        return false;
    }
}
