package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * For sports whose summary shows no result in this place: the text view is emptied, so a reused
 * view keeps no result of another event.
 */
public class EmptyTextViewResultFiller implements ViewHolderFiller<TextView, ResultsModel> {

    @Override
    public void fillHolder(Context context, TextView holder, ResultsModel model) {
        holder.setText("");
    }
}
