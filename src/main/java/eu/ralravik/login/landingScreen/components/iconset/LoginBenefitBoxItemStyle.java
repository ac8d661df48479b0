/*
 * Holds the single spacer between an item's icon and its text in the benefit box, computed by
 * passing 4 to Dimensions.of.
 */
package eu.ralravik.login.landingScreen.components.iconset;

import unit.Dimensions;

final class LoginBenefitBoxItemStyle {
    public static final LoginBenefitBoxItemStyle INSTANCE = new LoginBenefitBoxItemStyle();

    private static final float iconTextSpacer = Dimensions.of(4);

    private LoginBenefitBoxItemStyle() {
    }

    public final float getIconTextSpacer_D9Ej5fM() {
        return iconTextSpacer;
    }
}
