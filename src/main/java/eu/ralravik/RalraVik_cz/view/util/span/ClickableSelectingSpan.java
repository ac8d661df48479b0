package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.Color;
import android.text.TextPaint;

/**
 * A clickable text in its own colour, not underlined, that gets a background colour while
 * pressed. Subclasses say what a click does.
 */
public abstract class ClickableSelectingSpan extends TouchableSpan {

    private final int textColor;
    private final int colorBgSelected;

    public ClickableSelectingSpan(int textColor, int colorBgSelected) {
        this.textColor = textColor;
        this.colorBgSelected = colorBgSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.bgColor = isPressed() ? colorBgSelected : Color.TRANSPARENT;
    }
}
