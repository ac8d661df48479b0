/*
 * Keeps a bottom padding built once at class load from h_2.o(0) and returns it through the
 * singleton's getter.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation;

import i2.h_2;

final class MatchInformationRowComponentStyle {

    public static final MatchInformationRowComponentStyle INSTANCE = new MatchInformationRowComponentStyle();

    private static final float bottomPadding = h_2.o(0);

    private MatchInformationRowComponentStyle() { }

    public final float getBottomPadding_D9Ej5fM() {
        return bottomPadding;
    }
}
