/*
 * Formats the rank through the participant_rank string resource, with the rank as its only
 * argument. A null rank and an empty rank are handled alike: the text is cleared before the view
 * is hidden, so a recycled TextView never keeps an earlier rank.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The participant's ranking position (e.g. "Rank: 5"); hidden when the participant has none.
 */
public class RankFiller implements ViewHolderFiller<TextView, ParticipantModel> {

    @Override
    public void fillHolder(Context context, TextView textView, ParticipantModel model) {
        String rank = model.getRank();
        if (rank == null || rank.isEmpty()) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            // For example, rank "5" is put into the participant_rank format. The view is made
            // visible again in case an earlier fill hid it.
            textView.setText(context.getString(R.string.participant_rank, rank));
            textView.setVisibility(View.VISIBLE);
        }
    }
}
