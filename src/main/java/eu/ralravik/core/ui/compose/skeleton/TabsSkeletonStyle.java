/*
 * Holds fixed values: a skeleton count of 5 and three floats computed once by h_2.o from 43, 55
 * and 12 when the class loads, which the getters return unchanged.
 */
package eu.ralravik.core.ui.compose.skeleton;

import i2.h_2;

final class TabsSkeletonStyle {

    public static final int numberOfSkeletons = 5;
    public static final TabsSkeletonStyle INSTANCE = new TabsSkeletonStyle();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private TabsSkeletonStyle() {}

    private static final float tabHeight = h_2.o(43);
    private static final float skeletonItemWidth = h_2.o(55);
    private static final float skeletonItemHeight = h_2.o(12);

    public final float getTabHeight_D9Ej5fM() {
        return tabHeight;
    }

    public final float getSkeletonItemWidth_D9Ej5fM() {
        return skeletonItemWidth;
    }

    public final float getSkeletonItemHeight_D9Ej5fM() {
        return skeletonItemHeight;
    }
}
