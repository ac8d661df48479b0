/*
 * Collects spacing and size values for a player detail header. Each value is computed once from
 * h_2.o when the class loads and read through a getter on the single instance. The class is
 * package-private, so only code in this package reads them.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.detail;

import i2.h_2;

final class Style {

    public static final Style INSTANCE = new Style();

    /**
     * Name padding, the gap to secondary information and the gap between jerseys all share the
     * input 4.
     */
    private static final float playerNamePadding = h_2.o(4);
    private static final float spacerNameSecondaryInformation = h_2.o(4);
    /**
     * The input 12 is three times the 4 used for the other spacers, so the name sits further from
     * the jerseys than the jerseys sit from each other.
     */
    private static final float spacerNameJersey = h_2.o(12);
    private static final float spacerJerseys = h_2.o(4);

    private static final float jerseySize = h_2.o(20);

    private static final float arrowImageSize = h_2.o(16);
    private static final float arrowImagePadding = h_2.o(6);

    private Style() {
        //disable
    }

    public final float getArrowImagePadding_D9Ej5fM() {
        return arrowImagePadding;
    }

    public final float getArrowImageSize_D9Ej5fM() {
        return arrowImageSize;
    }

    public final float getJerseySize_D9Ej5fM() {
        return jerseySize;
    }

    public final float getPlayerNamePadding_D9Ej5fM() {
        return playerNamePadding;
    }

    public final float getSpacerJerseys_D9Ej5fM() {
        return spacerJerseys;
    }

    public final float getSpacerNameJersey_D9Ej5fM() {
        return spacerNameJersey;
    }

    public final float getSpacerNameSecondaryInformation_D9Ej5fM() {
        return spacerNameSecondaryInformation;
    }
}
