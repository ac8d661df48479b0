/*
 * Writes the raw name of the winning side into the horizontal summary's winner view; the view is
 * hidden for any other winner value or a null or empty name, so a reused view never keeps an
 * earlier winner.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * Shows the winner's name once the event has one (home or away); hidden otherwise. A layout
 * without the view is left alone.
 */
public class WinnerNameFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView view = holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_winner_name);
        if (view == null) {
            return;
        }
        // Stays null when the winner is neither HOME nor AWAY, which hides the view below.
        String winnerName = null;
        if (model.winner == ParticipantType.HOME) {
            winnerName = model.homeNameRaw;
        } else if (model.winner == ParticipantType.AWAY) {
            winnerName = model.awayNameRaw;
        }
        if (winnerName == null || winnerName.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(winnerName);
            // VISIBLE is set explicitly because an earlier fill of the same view may have set it
            // to GONE.
            view.setVisibility(View.VISIBLE);
        }
    }
}
