/*
 * Holds padding, image offset, single image container size and image-to-body spacer values for the
 * stacked participant header body. Each value is computed once from h_2.o at class load.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody;

import i2.h_2;

final class StackedStyle {

    public static final StackedStyle INSTANCE = new StackedStyle();

    private static final float paddingContainer = h_2.o(16);
    /**
     * Input 24 is double the compact style's 12 for the same offset.
     */
    private static final float offsetPlayerImage = h_2.o(24);
    private static final float containerImageSizeSingle = h_2.o(64);
    private static final float spacerImageBody = h_2.o(12);

    private StackedStyle() {
        // disable
    }

    public final float getContainerImageSizeSingle_D9Ej5fM() {
        return containerImageSizeSingle;
    }

    public final float getOffsetPlayerImage_D9Ej5fM() {
        return offsetPlayerImage;
    }

    public final float getPaddingContainer_D9Ej5fM() {
        return paddingContainer;
    }

    public final float getSpacerImageBody_D9Ej5fM() {
        return spacerImageBody;
    }
}
