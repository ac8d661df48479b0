/*
 * Holds one fixed header height, computed once from h_2.o(24) when the class loads and returned
 * unchanged by getHeaderHeight_D9Ej5fM through the INSTANCE singleton.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

import i2.h_2;

public final class StyleSummaryHeader {

    public static final StyleSummaryHeader INSTANCE = new StyleSummaryHeader();

    private static final float headerHeight = h_2.o(24);

    private StyleSummaryHeader() {
    }

    public final float getHeaderHeight_D9Ej5fM() {
        return headerHeight;
    }

}
