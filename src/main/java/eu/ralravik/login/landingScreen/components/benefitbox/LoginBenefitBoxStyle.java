/*
 * Collects the padding and spacing values for the login benefit box into one shared INSTANCE.
 * These are a vertical padding, separate width paddings for the header and the benefit list, and
 * two gaps.
 */
package eu.ralravik.login.landingScreen.components.benefitbox;

import unit.Dimensions;

final class LoginBenefitBoxStyle {

    public static final LoginBenefitBoxStyle INSTANCE = new LoginBenefitBoxStyle();

    private static final float inBoxPaddingHeight = Dimensions.of(24);

    /**
     * The header width padding is passed 16 and the benefit-list width padding 8. spacing and
     * headerSpacing repeat those same two values, 16 and 8.
     */
    private static final float inBoxPaddingWidthHeader = Dimensions.of(16);
    private static final float spacing = Dimensions.of(16);
    private static final float inBoxPaddingWidthBenefitList = Dimensions.of(8);
    private static final float headerSpacing = Dimensions.of(8);

    private LoginBenefitBoxStyle() {
    }

    public final float getHeaderSpacing_D9Ej5fM() {
        return headerSpacing;
    }

    public final float getInBoxPaddingHeight_D9Ej5fM() {
        return inBoxPaddingHeight;
    }

    public final float getInBoxPaddingWidthBenefitList_D9Ej5fM() {
        return inBoxPaddingWidthBenefitList;
    }

    public final float getInBoxPaddingWidthHeader_D9Ej5fM() {
        return inBoxPaddingWidthHeader;
    }

    public final float getSpacing_D9Ej5fM() {
        return spacing;
    }
}
