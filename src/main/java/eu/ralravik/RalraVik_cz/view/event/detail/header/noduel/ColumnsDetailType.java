package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.core.ui.extensions.IntExtKt;

/**
 * The columns a race detail table can show; each has its own width (dp, read in px), used for the
 * row's column and for the header's title so both line up.
 */
public enum ColumnsDetailType {
    TIME(70),
    GAP(60),
    LENGTH_SKI_JUMP(50),
    COUNT_SKI_JUMP(40),
    POINTS(50),
    SHOOTING_BIATHLON(40);

    private final int widthDp;

    ColumnsDetailType(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Width in pixels.
     */
    public int getWidth() {
        return IntExtKt.getDpToPx(widthDp);
    }
}
