/*
 * Holds three icon padding values for the zoom image dialog, each computed once from a fixed input
 * by h_2.o and returned by the getters of INSTANCE.
 */
package eu.ralravik.news.components;

import i2.h_2;

final class ZoomImageDialogStyle {
    private static final float iconShapePadding;
    private static final float iconStartPadding;
    private static final float iconTopPadding;
    public static final ZoomImageDialogStyle INSTANCE = new ZoomImageDialogStyle();

    static {
        // Static initialization runs in source order, so INSTANCE exists before these fields are
        // set. The empty constructor reads none of them.
        iconShapePadding = h_2.o(6);
        iconStartPadding = h_2.o(17);
        iconTopPadding = h_2.o(12);
    }

    private ZoomImageDialogStyle() {
    }

    public final float getIconShapePadding_D9Ej5fM() {
        return iconShapePadding;
    }

    public final float getIconStartPadding_D9Ej5fM() {
        return iconStartPadding;
    }

    public final float getIconTopPadding_D9Ej5fM() {
        return iconTopPadding;
    }
}
