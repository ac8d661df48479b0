package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows a list's "nothing here" message in the empty-list row, whose root view is the text view.
 */
public class EmptyListMessageFiller implements ViewHolderFiller<View, String> {

    @Override
    public void fillHolder(Context context, View holder, String message) {
        if (holder instanceof TextView) {
            ((TextView) holder).setText(message);
        }
    }
}
