/*
 * Holds one width value, numberWidth, computed once from Dimens.dp(48) when the class loads.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

import units.Dimens;

final class Style {

    public static final Style INSTANCE = new Style();

    private static final float numberWidth = Dimens.dp(48);

    private Style() {
    }

    public final float getNumberWidth_D9Ej5fM() {
        return numberWidth;
    }
}
