/*
 * Extends link touch handling so a TouchableSpan receives press, move and release events for as
 * long as the finger stays on it. Each event is mapped to a text offset. A down event records the
 * span under the finger, and later events are forwarded to that same span. If the finger leaves
 * it, the span gets a cancel instead. Text selection is cleared on every event, and the base class
 * still handles the event afterwards.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchableLinkMovementMethod extends LinkMovementMethod {

    /**
     * Span that received the last down event; null when the touch started off any span or was
     * cancelled.
     */
    private TouchableSpan mPressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();
        TouchableSpan touchedSpan = getTouchedSpan(widget, buffer, event);

        // ACTION DOWN
        if (action == MotionEvent.ACTION_DOWN) {
            if (touchedSpan != null) {
                mPressedSpan = touchedSpan;
                touchedSpan.onTouch(widget, action);
            }
            else {
                mPressedSpan = null;
            }
        }
        // other actions
        else {
            // Move, up and cancel events reach only the span pressed on down, so a gesture that
            // starts off a span notifies no span.
            if (mPressedSpan != null) {
                // still keeping finger on same hyperlink
                if (mPressedSpan == touchedSpan) {
                    mPressedSpan.onTouch(widget, action);
                }
                // finger moved to another hyperlink or to widget's background
                else {
                    // Leaving the span ends its gesture with a cancel and forgets it, so later
                    // events of the same gesture are ignored even if the finger returns.
                    mPressedSpan.onTouch(widget, MotionEvent.ACTION_CANCEL);
                    mPressedSpan = null;
                }
            }
        }
        //do not select any text
        Selection.removeSelection(buffer);

        // The base class still processes the event, so its own link handling still runs.
        return super.onTouchEvent(widget, buffer, event);
    }

    private TouchableSpan getTouchedSpan(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Padding is removed and scroll added to turn view coordinates into layout coordinates
        // before looking up the line and offset.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-width query returns spans touching the offset, and the first match is used.
        TouchableSpan[] touchedSpan = buffer.getSpans(off, off, TouchableSpan.class);
        // ignore a span whose range does not contain the touched offset
        if ((touchedSpan.length > 0) && !isPositionWithinSpan(off, buffer, touchedSpan[0]))
            touchedSpan = new TouchableSpan[0];
        return touchedSpan.length > 0 ? touchedSpan[0] : null;
    }

    private boolean isPositionWithinSpan(int pos, Spannable buffer, Object span) {
        // Both bounds are inclusive, so an offset equal to the span's end counts as inside it.
        if ((pos >= buffer.getSpanStart(span)) &&
                (pos <= buffer.getSpanEnd(span))) {
            return true;
        } else {
            return false;
        }
    }
}
