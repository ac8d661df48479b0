/*
 * Holds the fixed sizes, corner shapes and paddings used for bordered asset images, in five tiers
 * from XL down to XS. They are static constants, read through one shared INSTANCE. Each value is
 * computed once at class load by passing a number to Dp.o, and for shapes and paddings by passing
 * that result on to RoundedCornerShapeKt.c, PaddingKt.a or PaddingKt.e. The class is
 * package-private, so only code in this package can read it, and each getter returns the same
 * stored object on every call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border;

import a0.PaddingKt;
import a0.PaddingValues;

import e0.RoundedCornerShape;
import e0.RoundedCornerShapeKt;

import i2.Dp;

final class Style {
    // AssetsContainer
    // Image
    private static final float imageBorder = Dp.o(1);
    /**
     * Sizes fall with the tier: 64, 40, 36, 32 and 24 are passed to Dp.o for XL through XS.
     */
    private static final float imageSizeXL = Dp.o(64);
    private static final float imageSizeL = Dp.o(40);
    private static final float imageSizeM = Dp.o(36);
    private static final float imageSizeS = Dp.o(32);
    private static final float imageSizeXS = Dp.o(24);

    /**
     * Corner inputs are 12 for XL, 8 for L, M and S, and 4 for XS, so L, M and S differ only in
     * which field holds them.
     */
    private static final RoundedCornerShape roundedImageShapeXL = RoundedCornerShapeKt.c(Dp.o(12));
    private static final RoundedCornerShape roundedImageShapeL = RoundedCornerShapeKt.c(Dp.o(8));
    private static final RoundedCornerShape roundedImageShapeM = RoundedCornerShapeKt.c(Dp.o(8));
    private static final RoundedCornerShape roundedImageShapeS = RoundedCornerShapeKt.c(Dp.o(8));
    private static final RoundedCornerShape roundedImageShapeXS = RoundedCornerShapeKt.c(Dp.o(4));
    /**
     * Uniform padding inputs do not follow tier order: S gets 6, L, M and XS get 4, and XL gets 8.
     */
    private static final PaddingValues borderPaddingXL = PaddingKt.a(Dp.o(8));
    private static final PaddingValues borderPaddingL = PaddingKt.a(Dp.o(4));
    private static final PaddingValues borderPaddingM = PaddingKt.a(Dp.o(4));
    private static final PaddingValues borderPaddingS = PaddingKt.a(Dp.o(6));
    private static final PaddingValues borderPaddingXS = PaddingKt.a(Dp.o(4));
    /**
     * Player paddings pass numbers to PaddingKt.e with the fourth always 0f and the second twice
     * the first and third, for example 1.5, 3 and 1.5 for XL; M instead passes 0 to PaddingKt.a.
     */
    private static final PaddingValues borderPaddingPlayerXL = PaddingKt.e(Dp.o(1.5f), Dp.o(3), Dp.o(1.5f), 0f, 8, null);
    private static final PaddingValues borderPaddingPlayerL = PaddingKt.e(Dp.o(1), Dp.o(2), Dp.o(1), 0f, 8, null);
    private static final PaddingValues borderPaddingPlayerM = PaddingKt.a(Dp.o(0));
    private static final PaddingValues borderPaddingPlayerS = PaddingKt.e(Dp.o(2), Dp.o(4), Dp.o(2), 0f, 8, null);
    private static final PaddingValues borderPaddingPlayerXS = PaddingKt.e(Dp.o(1), Dp.o(2), Dp.o(1), 0f, 8, null);

    /**
     * Sole instance; the private constructor below stops others being made.
     */
    public static final Style INSTANCE = new Style();

    private Style() {
    }

    /**
     * Image border width
     */
    public final float getImageBorder_D9Ej5fM() {
        return imageBorder;
    }

    public final RoundedCornerShape getRoundedImageShapeL() {
        return roundedImageShapeL;
    }

    public final RoundedCornerShape getRoundedImageShapeM() {
        return roundedImageShapeM;
    }

    public final RoundedCornerShape getRoundedImageShapeS() {
        return roundedImageShapeS;
    }

    public final RoundedCornerShape getRoundedImageShapeXL() {
        return roundedImageShapeXL;
    }

    public final RoundedCornerShape getRoundedImageShapeXS() {
        return roundedImageShapeXS;
    }


    /**
     * Image width and height
     */
    public final float getImageSizeXL_D9Ej5fM() {
        return imageSizeXL;
    }

    /**
     * Image width and height
     */
    public final float getImageSizeL_D9Ej5fM() {
        return imageSizeL;
    }

    /**
     * Image width and height
     */
    public final float getImageSizeM_D9Ej5fM() {
        return imageSizeM;
    }

    /**
     * Image width and height
     */
    public final float getImageSizeS_D9Ej5fM() {
        return imageSizeS;
    }

    /**
     * Image width and height
     */
    public final float getImageSizeXS_D9Ej5fM() {
        return imageSizeXS;
    }

    /**
     * Border paddings
     */
    public final PaddingValues getBorderPaddingXL() {
        return borderPaddingXL;
    }

    /**
     * Border paddings
     */
    public final PaddingValues getBorderPaddingL() {
        return borderPaddingL;
    }

    /**
     * Border paddings
     */
    public final PaddingValues getBorderPaddingM() {
        return borderPaddingM;
    }

    /**
     * Border paddings
     */
    public final PaddingValues getBorderPaddingS() {
        return borderPaddingS;
    }

    /**
     * Border paddings
     */
    public final PaddingValues getBorderPaddingXS() {
        return borderPaddingXS;
    }


    /**
     * L and XS receive the same inputs, 1, 2 and 1, so they describe the same spacing.
     */
    public final PaddingValues getBorderPaddingPlayerXL() {
        return borderPaddingPlayerXL;
    }

    public final PaddingValues getBorderPaddingPlayerL() {
        return borderPaddingPlayerL;
    }

    public final PaddingValues getBorderPaddingPlayerM() {
        return borderPaddingPlayerM;
    }

    public final PaddingValues getBorderPaddingPlayerS() {
        return borderPaddingPlayerS;
    }

    public final PaddingValues getBorderPaddingPlayerXS() {
        return borderPaddingPlayerXS;
    }
}
