/*
 * Maps a flag to a text style: bold when it is true, normal otherwise.
 */
package eu.ralravik.RalraVik_cz.dialog.draw;

import android.graphics.Typeface;

public final class DrawMatchHeaderFillerKt {
    public static final int conditionalBold(boolean loose) {
        return loose ? Typeface.BOLD : Typeface.NORMAL;
    }
}
