/*
 * Holds padding and image offset values for the compact participant header body. Each value is
 * computed once from h_2.o at class load.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody;

import i2.h_2;

final class CompactStyle {

    public static final CompactStyle INSTANCE = new CompactStyle();

    /**
     * The vertical input 16 is twice the horizontal 8, so the compact layout pads less at its
     * sides than at its top and bottom.
     */
    private static final float paddingContainerVertical = h_2.o(16);
    private static final float paddingContainerHorizontal = h_2.o(8);
    private static final float offsetPlayerImage = h_2.o(12);

    private CompactStyle() {
        // disable
    }

    public final float getOffsetPlayerImage_D9Ej5fM() {
        return offsetPlayerImage;
    }

    public final float getPaddingContainerHorizontal_D9Ej5fM() {
        return paddingContainerHorizontal;
    }

    public final float getPaddingContainerVertical_D9Ej5fM() {
        return paddingContainerVertical;
    }
}
