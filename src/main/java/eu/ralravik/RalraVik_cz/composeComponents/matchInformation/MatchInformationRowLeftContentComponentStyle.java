/*
 * Stores the image size for the left content of a match information row, built once from h_2.o(16)
 * and returned by the singleton getter.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation;

import i2.h_2;

final class MatchInformationRowLeftContentComponentStyle {

    public final static MatchInformationRowLeftContentComponentStyle INSTANCE = new MatchInformationRowLeftContentComponentStyle();

    private static final float imageSize = h_2.o(16);

    private MatchInformationRowLeftContentComponentStyle() { }

    public final float getImageSize_D9Ej5fM() {
        return imageSize;
    }
}
