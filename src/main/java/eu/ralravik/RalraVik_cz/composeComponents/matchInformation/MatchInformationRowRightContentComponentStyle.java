/*
 * Stores the flag width for the right content of a match information row, built once from
 * h_2.o(20) and returned by the singleton getter.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation;

import i2.h_2;

final class MatchInformationRowRightContentComponentStyle {
    public final static MatchInformationRowRightContentComponentStyle INSTANCE = new MatchInformationRowRightContentComponentStyle();

    private static final float flagWidth = h_2.o(20);

    private MatchInformationRowRightContentComponentStyle() { }

    public final float getFlagWidth_D9Ej5fM() {
        return flagWidth;
    }
}
