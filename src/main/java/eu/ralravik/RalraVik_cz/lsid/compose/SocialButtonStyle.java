/*
 * Holds the size constants for social login buttons (border width, height, icon start padding and
 * corner radius), each computed once from h_2.o and read through the single INSTANCE.
 */
package eu.ralravik.RalraVik_cz.lsid.compose;

import i2.h_2;

final class SocialButtonStyle {
    public static final SocialButtonStyle INSTANCE = new SocialButtonStyle();
    private static final float borderWidth = h_2.o(1);
    private static final float buttonHeight = h_2.o(48);
    /**
     * Default icon start padding from 14; a separate style class in the social package holds a
     * smaller value from 4.
     */
    private static final float defaultIconPaddingStart = h_2.o(14);
    private static final float buttonRadius = h_2.o(8);

    private SocialButtonStyle() {}

    public float getButtonHeight_D9Ej5fM() {
        return buttonHeight;
    }

    public float getBorderWidth_D9Ej5fM() {
        return borderWidth;
    }

    public float getDefaultIconPaddingStart_D9Ej5fM() {
        return defaultIconPaddingStart;
    }

    public final float getButtonRadius_D9Ej5fM() {
        return buttonRadius;
    }
}
