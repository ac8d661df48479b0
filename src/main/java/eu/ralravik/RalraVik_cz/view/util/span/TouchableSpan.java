package eu.ralravik.RalraVik_cz.view.util.span;

import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

/**
 * A clickable span that knows whether the finger is on it (TouchableLinkMovementMethod passes the
 * touch actions on), so it can draw a pressed state. The view is redrawn on every change.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private boolean pressed;

    public void onTouch(View widget, int action) {
        boolean nowPressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (nowPressed != pressed) {
            pressed = nowPressed;
            widget.invalidate();
        }
    }

    public boolean isPressed() {
        return pressed;
    }
}
