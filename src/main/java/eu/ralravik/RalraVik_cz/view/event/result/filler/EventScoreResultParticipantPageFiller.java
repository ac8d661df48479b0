package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

/**
 * Writes an event's score into the one result view of a participant page row: "2 - 1" for a duel
 * (empty before it has scores), the text of a text score, wickets and overs for cricket. Live
 * scores take the live colour.
 */
public class EventScoreResultParticipantPageFiller implements ViewHolderFiller<TextView, ResultsModel> {

    @Override
    public void fillHolder(Context context, TextView holder, ResultsModel model) {
        EventScore score = model.getEventScore();
        String text = "";
        if (score instanceof EventScore.Duel) {
            EventScore.Duel duel = (EventScore.Duel) score;
            if (!duel.getHomeScore().isEmpty() || !duel.getAwayScore().isEmpty()) {
                text = duel.getHomeScore() + " - " + duel.getAwayScore();
            }
        } else if (score instanceof EventScore.Text) {
            text = ((EventScore.Text) score).getScore();
        } else if (score instanceof EventScore.Cricket) {
            EventScore.Cricket cricket = (EventScore.Cricket) score;
            text = (cricket.getWickets() + " " + cricket.getOvers()).trim();
        }
        holder.setText(text);
        holder.setTextColor(ContextCompat.getColor(context, model.isLive() ? R.color.fs_primary : R.color.textColorPrimary));
    }
}
