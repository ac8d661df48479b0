/*
 * Holds meta badge styling: a color resource id, a dot size computed once by t_2.g from 4, and a
 * plain horizontal padding of 8.
 */
package eu.ralravik.news.components.badges.news.meta;

import eu.ralravik.news.R;

import i2.t_2;

final class MetaComponentStyle {
    private static final int circleColor;
    private static final long dotSize;
    public static final MetaComponentStyle INSTANCE = new MetaComponentStyle();
    public static final int horizontalPadding = 8;

    static {
        // An R.color field is an int resource reference, so getCircleColor returns the id rather
        // than a color value.
        circleColor = R.color.fs_support_2;
        dotSize = t_2.g(4);
    }

    private MetaComponentStyle() {
    }

    public final int getCircleColor() {
        return circleColor;
    }

    public final long getDotSize_XSAIIZE() {
        return dotSize;
    }
}
