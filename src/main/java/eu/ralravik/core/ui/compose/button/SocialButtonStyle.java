/*
 * Computes five sizes once, in the static initializer, by passing 1, 48, 14, 30 and 8 to h_2.o,
 * and returns each unchanged from a getter on the single shared INSTANCE.
 */
package eu.ralravik.core.ui.compose.button;

import i2.h_2;

final class SocialButtonStyle {
    public static final SocialButtonStyle INSTANCE = new SocialButtonStyle();

    private static final float borderWidth;
    private static final float buttonHeight;
    private static final float buttonRadius;
    private static final float defaultIconPaddingStart;
    private static final float loadingSize;

    private SocialButtonStyle() {
    }

    static {
        borderWidth = h_2.o(1);
        buttonHeight = h_2.o(48);
        defaultIconPaddingStart = h_2.o(14);
        loadingSize = h_2.o(30);
        buttonRadius = h_2.o(8);
    }

    public final float getBorderWidth_D9Ej5fM() {
        return borderWidth;
    }

    public final float getButtonHeight_D9Ej5fM() {
        return buttonHeight;
    }

    public final float getButtonRadius_D9Ej5fM() {
        return buttonRadius;
    }

    public final float getDefaultIconPaddingStart_D9Ej5fM() {
        return defaultIconPaddingStart;
    }

    public final float getLoadingSize_D9Ej5fM() {
        return loadingSize;
    }

}
