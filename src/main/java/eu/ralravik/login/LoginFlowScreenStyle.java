/*
 * Holds four fixed float measurements for the login flow screen. They are computed once, when the
 * class loads, by passing set numbers to h_2.o, and are exposed through getters on a single shared
 * instance.
 */
package eu.ralravik.login;

import i2.h_2;

final class LoginFlowScreenStyle {

    public static final LoginFlowScreenStyle INSTANCE = new LoginFlowScreenStyle();

    private static final float elevation = h_2.o(0);

    private static final float iconMarginStart = h_2.o(17);

    private static final float iconMarginEnd = h_2.o(13);

    private static final float iconPadding = h_2.o(6);

    private LoginFlowScreenStyle() { }

    public final float getElevation_D9Ej5fM() {
        return elevation;
    }

    public final float getIconMarginEnd_D9Ej5fM() {
        return iconMarginEnd;
    }

    public final float getIconMarginStart_D9Ej5fM() {
        return iconMarginStart;
    }

    public final float getIconPadding_D9Ej5fM() {
        return iconPadding;
    }

}
