/*
 * Fixed sizes for an incident row: time column width, stroke, padding and the top margin of the
 * bottom texts. Each is computed once by h_2.o and read through getters on INSTANCE, alongside one
 * public scale factor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import i2.h_2;

public final class SummaryIncidentRowStyle {

    public static final SummaryIncidentRowStyle INSTANCE = new SummaryIncidentRowStyle();
    private static final float timeWidth = h_2.o(35);
    private static final float incidentStroke = h_2.o(1);
    private static final float rowPadding = h_2.o(6);

    private static final float bottomTextsTopMargin = h_2.o(0);
    /**
     * This is a plain multiplier that does not pass through h_2.o. For example, a size of 10
     * scaled by it becomes 14.
     */
    public static final float iconsPlusTextScaleFactor = 1.4f;

    private SummaryIncidentRowStyle() {
    }

    public float getTimeWidth_D9Ej5fM() {
        return timeWidth;
    }

    public float getIncidentStroke_D9Ej5fM() {
        return incidentStroke;
    }

    public float getRowPadding_D9Ej5fM() {
        return rowPadding;
    }

    public float getBottomTextsTopMargin_D9Ej5fM() {
        return bottomTextsTopMargin;
    }
}
