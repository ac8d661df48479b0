/*
 * Groups fixed layout values for an event statistics row behind a single package-private instance.
 */
package eu.ralravik.RalraVik_cz.components.match;

import i2.h_2;

final class EventStatisticsRowStyle {

    public static final EventStatisticsRowStyle INSTANCE = new EventStatisticsRowStyle();

    /**
     * Computed once at class load from h_2.o(8), and the getter returns it unchanged.
     */
    private static final float progressBarHeight = h_2.o(8);
    public static final float statisticsProgressIndicatorWeight = 1f;
    /**
     * A half turn, which reverses the direction in which the indicator is drawn.
     */
    public static final float statisticsProgressIndicatorRotation = 180f;

    private EventStatisticsRowStyle() {
        //disable
    }

    public final float getProgressBarHeight_D9Ej5fM() {
        return progressBarHeight;
    }
}
