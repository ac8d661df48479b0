package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Sets a text view's size, in dp, from an integer resource. Takes no model.
 */
public class TextSizeFiller implements ViewHolderFiller<TextView, Void> {

    private final int textSizeDpRes;

    public TextSizeFiller(int textSizeDpRes) {
        this.textSizeDpRes = textSizeDpRes;
    }

    @Override
    public void fillHolder(Context context, TextView textView, Void model) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getInteger(textSizeDpRes));
    }
}
