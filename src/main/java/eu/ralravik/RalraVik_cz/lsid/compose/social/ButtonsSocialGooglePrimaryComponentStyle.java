/*
 * Holds a single icon start padding, h_2.o(4), for the primary social button component, read
 * through INSTANCE; its input is smaller than SocialButtonStyle's default of 14.
 */
package eu.ralravik.RalraVik_cz.lsid.compose.social;

import i2.h_2;

final class ButtonsSocialGooglePrimaryComponentStyle {
    public static final ButtonsSocialGooglePrimaryComponentStyle INSTANCE = new ButtonsSocialGooglePrimaryComponentStyle();

    private static final float iconPaddingStart = h_2.o(4);

    private ButtonsSocialGooglePrimaryComponentStyle() {}

    public float getIconPaddingStart_D9Ej5fM() {
        return iconPaddingStart;
    }

}
