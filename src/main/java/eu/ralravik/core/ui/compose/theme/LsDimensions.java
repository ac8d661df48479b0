/*
 * Provides a fixed spacing scale through shared instances: LsDimensions.INSTANCE.getSpacing()
 * returns the nested LsDimensionSpacings.INSTANCE, whose five floats are computed once by h_2.o
 * from 24, 16, 12, 8 and 4 when that nested class loads. No value changes after that, and every
 * getter only returns a stored field.
 */
package eu.ralravik.core.ui.compose.theme;

import i2.h_2;

public final class LsDimensions {
    public static final int $stable = 0;

    public static final LsDimensions INSTANCE = new LsDimensions();

    private LsDimensions() {}

    /**
     * Holds the nested singleton, so every getSpacing call returns that same object.
     */
    private static final LsDimensionSpacings spacing = LsDimensionSpacings.INSTANCE;

    public final LsDimensionSpacings getSpacing() {
        return spacing;
    }

    public static final class LsDimensionSpacings {
        public static final int $stable = 0;

        public static final LsDimensionSpacings INSTANCE = new LsDimensionSpacings();

        /**
         * Private, so INSTANCE is the only spacing object.
         */
        private LsDimensionSpacings() {}

        private static final float extraLargeSpacing = h_2.o(24);
        private static final float largeSpacing = h_2.o(16);
        private static final float mediumSpacing = h_2.o(12);
        private static final float smallSpacing = h_2.o(8);
        private static final float extraSmallSpacing = h_2.o(4);

        public final float getExtraLargeSpacing_D9Ej5fM() {
            return extraLargeSpacing;
        }

        public final float getLargeSpacing_D9Ej5fM() {
            return largeSpacing;
        }

        public final float getMediumSpacing_D9Ej5fM() {
            return mediumSpacing;
        }

        public final float getSmallSpacing_D9Ej5fM() {
            return smallSpacing;
        }

        public final float getExtraSmallSpacing_D9Ej5fM() {
            return extraSmallSpacing;
        }
    }
}
