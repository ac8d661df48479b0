/*
 * Gathers the spacing values for the current-account login screen into one shared INSTANCE: a
 * separate gap for forgot-password and a four-step scale from small to extra big.
 */
package eu.ralravik.login.currentAccountScreen;

import unit.Dimensions;

final class LoginFlowCurrentAccountScreenStyle {
    public static final LoginFlowCurrentAccountScreenStyle INSTANCE = new LoginFlowCurrentAccountScreenStyle();

    private static final float forgotPasswordSpacing = Dimensions.of(42);

    /**
     * The scale passes 12, 16, 24 and 28 to Dimensions.of. forgotPasswordSpacing, at 42, sits
     * above the whole scale.
     */
    private static final float extraBigSpacing = Dimensions.of(28);
    private static final float bigSpacing = Dimensions.of(24);
    private static final float mediumSpacing = Dimensions.of(16);
    private static final float smallSpacing = Dimensions.of(12);

    private LoginFlowCurrentAccountScreenStyle() {
    }

    public final float getBigSpacing_D9Ej5fM() {
        return bigSpacing;
    }

    public final float getExtraBigSpacing_D9Ej5fM() {
        return extraBigSpacing;
    }

    public final float getForgotPasswordSpacing_D9Ej5fM() {
        return forgotPasswordSpacing;
    }

    public final float getMediumSpacing_D9Ej5fM() {
        return mediumSpacing;
    }

    public final float getSmallSpacing_D9Ej5fM() {
        return smallSpacing;
    }
}
