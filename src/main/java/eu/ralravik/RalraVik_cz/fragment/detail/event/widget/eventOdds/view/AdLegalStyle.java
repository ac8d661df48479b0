/*
 * Holds one fixed set of style values: a border width, a vertical padding, a text color and a box
 * shape. Each is computed once when the class loads and is read back through getters on the single
 * INSTANCE.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view;

import e0.i_2;

import i2.h_2;

import z0.j0_2;

final class AdLegalStyle {
    public static final AdLegalStyle INSTANCE = new AdLegalStyle();

    private AdLegalStyle() {
    }

    public final float getBorderWidth_D9Ej5fM() {
        return borderWidth;
    }

    public final e0.h_2 getBoxShape() {
        return boxShape;
    }

    public final long getTextColor_0d7_KjU() {
        return textColor;
    }

    public final float getVerticalPadding_D9Ej5fM() {
        return verticalPadding;
    }

    /**
     * These values come from helper calls during class initialization, so every getter returns the
     * same value for the life of the process.
     */
    private static final float borderWidth = h_2.o(1);
    private static final float verticalPadding = h_2.o(10);
    private static final long textColor = j0_2.d(4278195230L);
    private static final e0.h_2 boxShape = i_2.c(h_2.o(5));
}
