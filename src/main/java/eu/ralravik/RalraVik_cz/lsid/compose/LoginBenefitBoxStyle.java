/*
 * Holds the padding and spacing constants of the login benefit box, each computed once from h_2.o
 * when the class loads and read through getters on INSTANCE.
 */
package eu.ralravik.RalraVik_cz.lsid.compose;

import i2.h_2;

final class LoginBenefitBoxStyle {

    public static final LoginBenefitBoxStyle INSTANCE = new LoginBenefitBoxStyle();
    /**
     * Height padding takes 24 and width padding 16 as input to h_2.o; header spacing takes 8.
     */
    private static final float inBoxPaddingHeight = h_2.o(24);
    private static final float inBoxPaddingWidth = h_2.o(16);
    private static final float headerSpacing = h_2.o(8);

    private LoginBenefitBoxStyle() {}

    public float getInBoxPaddingHeight_D9Ej5fM() {
        return inBoxPaddingHeight;
    }

    public float getInBoxPaddingWidth_D9Ej5fM() {
        return inBoxPaddingWidth;
    }

    public float getHeaderSpacing_D9Ej5fM() {
        return headerSpacing;
    }
}
