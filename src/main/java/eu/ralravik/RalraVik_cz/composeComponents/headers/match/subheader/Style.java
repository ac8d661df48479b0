/*
 * Holds layout values for a match subheader row: row height, container padding, country flag size,
 * the gaps around the country name and the arrow size. Each value is computed once from h_2.o at
 * class load and read through a getter on the single package-private instance.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.match.subheader;

import i2.h_2;

final class Style {

    public static final Style INSTANCE = new Style();

    private static final float rowHeight = h_2.o(44);
    private static final float containerPadding = h_2.o(16);

    /**
     * Width 18 against height 12 gives the flag a 3:2 proportion.
     */
    private static final float countryFlagWidth = h_2.o(18);
    private static final float countryFlagHeight = h_2.o(12);

    /**
     * The input 12 is three times the 4 used between the country name and the competition, so the
     * flag is set further apart than the two texts.
     */
    private static final float spacerCountryFlagCountryName = h_2.o(12);
    private static final float spacerCountryNameCompetition = h_2.o(4);

    private static final float arrowImageSize = h_2.o(16);

    private Style() {
    }

    public final float getArrowImageSize_D9Ej5fM() {
        return arrowImageSize;
    }

    public final float getContainerPadding_D9Ej5fM() {
        return containerPadding;
    }

    public final float getCountryFlagHeight_D9Ej5fM() {
        return countryFlagHeight;
    }

    public final float getCountryFlagWidth_D9Ej5fM() {
        return countryFlagWidth;
    }

    public final float getRowHeight_D9Ej5fM() {
        return rowHeight;
    }

    public final float getSpacerCountryFlagCountryName_D9Ej5fM() {
        return spacerCountryFlagCountryName;
    }

    public final float getSpacerCountryNameCompetition_D9Ej5fM() {
        return spacerCountryNameCompetition;
    }
}
