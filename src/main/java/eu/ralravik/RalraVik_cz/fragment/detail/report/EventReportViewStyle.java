/*
 * Holds fixed layout values for the event report view in one shared object. Each size is computed
 * once when the class loads by passing a number to h_2.o. An aspect ratio and an alpha are stored
 * as plain floats. The getters only return these stored floats, so every caller reads the same
 * values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

import i2.h_2;

final class EventReportViewStyle {
    /**
     * Single shared instance; the private constructor stops others from being created.
     */
    public static final EventReportViewStyle INSTANCE = new EventReportViewStyle();

    /**
     * Public constant with no getter, read directly, and not passed through h_2.o.
     */
    public static final float colorPhotoSourceAlpha = 0.72f;

    /**
     * Zero goes through h_2.o like the other sizes, so the radius comes from the same call path.
     */
    private static final float imageCornersRadius = h_2.o(0);
    /**
     * Plain ratio, 16 / 9 ≈ 1.778, not passed through h_2.o, unlike the sizes around it.
     */
    private static final float imageAspectRatio = 16f / 9f;
    private static final float imageWidth = h_2.o(500);
    private static final float minHeightImage = h_2.o(300);

    private static final float cornerRadiusSettings = h_2.o(16);

    private static final float cornerRadiusPhotoSourceBox = h_2.o(4);
    private static final float minSizeSettings = h_2.o(56);

    private static final float spaceBeforeSeparator = h_2.o(2);
    private static final float spaceAfterSeparator = h_2.o(4);

    private static final float photoSourcePadding = h_2.o(8);
    private static final float photoSourceVerticalPadding = h_2.o(2);

    private static final float dotSize = h_2.o(4);
    private static final float dotHorizontalPadding = h_2.o(8);

    /**
     * Private so that INSTANCE stays the only object.
     */
    private EventReportViewStyle() { }

    public final float getCornerRadiusPhotoSourceBox_D9Ej5fM() {
        return cornerRadiusPhotoSourceBox;
    }

    public final float getCornerRadiusSettings_D9Ej5fM() {
        return cornerRadiusSettings;
    }

    public final float getDotHorizontalPadding_D9Ej5fM() {
        return dotHorizontalPadding;
    }

    public final float getDotSize_D9Ej5fM() {
        return dotSize;
    }

    /**
     * The only getter without the _D9Ej5fM suffix, matching the only value here that is not from
     * h_2.o.
     */
    public final float getImageAspectRatio() {
        return imageAspectRatio;
    }

    public final float getImageCornersRadius_D9Ej5fM() {
        return imageCornersRadius;
    }

    public final float getImageWidth_D9Ej5fM() {
        return imageWidth;
    }

    public final float getMinHeightImage_D9Ej5fM() {
        return minHeightImage;
    }

    public final float getMinSizeSettings_D9Ej5fM() {
        return minSizeSettings;
    }

    public final float getPhotoSourcePadding_D9Ej5fM() {
        return photoSourcePadding;
    }

    public final float getPhotoSourceVerticalPadding_D9Ej5fM() {
        return photoSourceVerticalPadding;
    }

    public final float getSpaceAfterSeparator_D9Ej5fM() {
        return spaceAfterSeparator;
    }

    public final float getSpaceBeforeSeparator_D9Ej5fM() {
        return spaceBeforeSeparator;
    }
}
