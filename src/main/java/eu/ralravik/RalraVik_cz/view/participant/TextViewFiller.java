package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows a text; a null or empty text hides the view, so an info line without data takes no room.
 */
public class TextViewFiller implements ViewHolderFiller<TextView, String> {

    @Override
    public void fillHolder(Context context, TextView textView, String text) {
        if (text == null || text.isEmpty()) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
