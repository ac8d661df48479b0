/*
 * Holds the screen padding and two spacing steps for the new-account login screen, read through
 * the single INSTANCE.
 */
package eu.ralravik.login.newAccountScreen;

import unit.Dimensions;

final class LoginFlowNewAccountScreenStyle {
    public static final LoginFlowNewAccountScreenStyle INSTANCE = new LoginFlowNewAccountScreenStyle();

    private static final float screenPadding = Dimensions.of(16);

    /**
     * bigSpacing is passed 24 and smallSpacing 12. These match the big and small steps of the
     * current-account screen.
     */
    private static final float bigSpacing = Dimensions.of(24);
    private static final float smallSpacing = Dimensions.of(12);

    private LoginFlowNewAccountScreenStyle() {
    }

    public final float getBigSpacing_D9Ej5fM() {
        return bigSpacing;
    }

    public final float getScreenPadding_D9Ej5fM() {
        return screenPadding;
    }

    public final float getSmallSpacing_D9Ej5fM() {
        return smallSpacing;
    }
}
