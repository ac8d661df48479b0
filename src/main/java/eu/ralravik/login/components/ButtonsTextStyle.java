/*
 * Holds the fixed sizes for login buttons: a height, an icon size and the width of the spacer
 * between icon and text. Each one is computed once through Dimensions.of and read through the
 * single INSTANCE.
 */
package eu.ralravik.login.components;

import unit.Dimensions;

final class ButtonsTextStyle {

    public static final ButtonsTextStyle INSTANCE = new ButtonsTextStyle();

    private static final float iconSpacerWidth = Dimensions.of(6);
    private static final float height = Dimensions.of(48);
    private static final float iconSize = Dimensions.of(16);

    private ButtonsTextStyle() {
    }

    public final float getHeight_D9Ej5fM() {
        return height;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }

    public final float getIconSpacerWidth_D9Ej5fM() {
        return iconSpacerWidth;
    }
}
