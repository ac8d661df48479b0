package eu.ralravik.RalraVik_cz;

import java.util.HashMap;

/**
 * Tracks timed highlights for each display element and raises flags that tell a caller to redraw.
 * highlight() posts an expiry Runnable on the app handler and keeps it in the map, so a type
 * counts as highlighted while that Runnable is pending. On expiry the Runnable removes the entry,
 * runs the per-call stop callback and then the default one, and sets updated. updated is cleared
 * only through setUpdated(), while updatedDetail follows its own short grace count.
 */
public class Highlighter {

    protected HashMap<Type, Runnable> highlights = new HashMap<Type, Runnable>();
    protected boolean updated, updatedDetail;
    private final HighlightStop defaultHighlightStop;

    /**
     * How many consecutive non-updates still report updatedDetail as true, and the running count
     * of them.
     */
    protected int detailUpdatedDisablers = 2, detailUpdatedDisablersCount;

    public enum Type {
        HOME_CURRENT_SCORE,
        AWAY_CURRENT_SCORE,
        STAGE,
        PLAYER_HOLE,
        PAR_DIFF,
        PLAYER_RANK,
        COLUMNS_NONE,
        COLUMNS_JUMP1,
        COLUMNS_JUMP2,
        COLUMNS_JUMPS_COUNT,
        COLUMNS_POINTS,
        COLUMNS_SHOOTING,
        COLUMNS_TIME_GAP
    }

    public interface HighlightStop{
        void onStop();
    }

    public Highlighter(HighlightStop defaultHighlightStop) {
        this.defaultHighlightStop = defaultHighlightStop;
    }

    public void highlight(final Type type, long duration) {
        highlight(type, duration, null);
    }

    public void setUpdatedDetail(boolean updatedNow) {
        if(updatedNow){
            detailUpdatedDisablersCount = 0;
        } else {
            detailUpdatedDisablersCount++;
        }
        // Trace: a true call sets the count to 0 and the flag to true. A false call then gives
        // count 1, and 2 > 1 keeps it true; a second false gives count 2 and false.
        updatedDetail = updatedNow || detailUpdatedDisablers > detailUpdatedDisablersCount;
    }

    public void highlight(final Type type, long duration, final HighlightStop highlightStop) {
        // remove previous highlighted type from the queue from main thread (App.getInstance().getHandler())
        Runnable r = highlights.get(type);
        // Cancelling the pending expiry makes a repeat call extend the highlight. For example,
        // 2000 ms at t=0 then 2000 ms at t=1500 ends at t=3500, and the first call's stop callback
        // never runs.
        App.getInstance().getHandler().removeCallbacks(r);
        // add current highlight to queue
        r = new Runnable() {
            @Override
            public void run() {
                highlights.remove(type);
                if (highlightStop != null) {
                    highlightStop.onStop();
                }
                if (defaultHighlightStop != null) {
                    defaultHighlightStop.onStop();
                }
                updated = true;
            }
        };
        highlights.put(type, r);
        App.getInstance().getHandler().postDelayed(
                r,
                duration
        );
        // Set at the start as well as at expiry, so a caller polling isUpdated() sees both
        // changes.
        updated = true;
    }

    public boolean isHighlighted(Type type) {
        return highlights.get(type) != null;
    }

    public boolean isUpdated() {
        return updated;
    }
    public boolean isUpdatedDetail() {
        return updatedDetail;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
