/*
 * Holds the image size and two positional spacings for the email verification screen, read through
 * the single INSTANCE.
 */
package eu.ralravik.login.emailVerificationScreen;

import unit.Dimensions;

final class EmailVerificationScreenStyle {
    public static final EmailVerificationScreenStyle INSTANCE = new EmailVerificationScreenStyle();

    private static final float imageSize = Dimensions.of(144);
    /**
     * The large spacing is passed 64 to Dimensions.of, twice the 32 given for the medium one.
     */
    private static final float positionalSpacingLarge = Dimensions.of(64);
    private static final float positionalSpacingMedium = Dimensions.of(32);

    private EmailVerificationScreenStyle() {
    }

    public final float getImageSize_D9Ej5fM() {
        return imageSize;
    }

    public final float getPositionalSpacingLarge_D9Ej5fM() {
        return positionalSpacingLarge;
    }

    public final float getPositionalSpacingMedium_D9Ej5fM() {
        return positionalSpacingMedium;
    }
}
