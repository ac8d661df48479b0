/*
 * Fixed sizes for a fall of wickets row: row height, balls and overs width, and a country flag of
 * 18 by 12 before h_2.o. Each is computed once at class initialization and read through getters on
 * INSTANCE.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import i2.h_2;

final class Style {
    private Style() {
    }

    /**
     * Created before the size fields are assigned, so the constructor must not read them.
     */
    public static final Style INSTANCE = new Style();
    private static final float rowHeight = h_2.o(44);
    private static final float ballsAndOversWidth = h_2.o(24);
    private static final float countryFlagWidth = h_2.o(18);

    private static final float countryFlagHeight = h_2.o(12);

    public float getRowHeight_D9Ej5fM() {
        return rowHeight;
    }

    public float getBallsAndOversWidth_D9Ej5fM() {
        return ballsAndOversWidth;
    }

    public float getCountryFlagWidth_D9Ej5fM() {
        return countryFlagWidth;
    }

    public float getCountryFlagHeight_D9Ej5fM() {
        return countryFlagHeight;
    }
}
