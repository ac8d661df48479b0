package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.core.ui.extensions.IntExtKt;

/**
 * The result columns a no-duel event row can show (Layout names them per layout); each has its own
 * width (dp, read in px), used for the row's column and for the header's title so both line up.
 */
public enum ColumnsEventType {
    GOLF_HOLE_PAR(40),
    RACING_TIME(70),
    HORSE_DISTANCE(50),
    TIME_GAP(70),
    TIME_GAP_TIME(70),
    POINTS(50),
    POINTS_BY_RIDES(50),
    RIDES(40),
    LENGTH_SKI_JUMP_1(50),
    LENGTH_SKI_JUMP_2(50),
    COUNT_SKI_JUMP(40),
    SHOOTING_BIATHLON(40);

    private final int widthDp;

    ColumnsEventType(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Width in pixels.
     */
    public int getWidth() {
        return IntExtKt.getDpToPx(widthDp);
    }
}
