/*
 * Styles the home and away participant names by outcome: the winning side gets the winner style,
 * the other side the loser style, and both get the plain style when neither has won.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EventWinnerHighlightFiller implements ViewHolderFiller<EventWinnerHighlightFiller.ParticipantsViewHolder, WinnerModel> {

    @Override
    public void fillHolder(Context context, ParticipantsViewHolder holder, WinnerModel winnerModel) {
        // The flags are swapped for the away side, so when home has won, home gets the winner
        // style and away the loser style.
        holder.home.setTextAppearance(getTextStyle(winnerModel.isHomeWinner(), winnerModel.isAwayWinner()));
        holder.away.setTextAppearance(getTextStyle(winnerModel.isAwayWinner(), winnerModel.isHomeWinner()));
    }

    /**
     * A side's own win is checked first, so if both flags are true, both sides get the winner
     * style.
     */
    private int getTextStyle(boolean isPartWinner, boolean isOtherPartWinner) {
        return isPartWinner
                ? R.style.event_list_eventParticipantTextWinner
                : isOtherPartWinner
                ? R.style.event_list_eventParticipantTextLoser
                : R.style.event_list_eventParticipantText;
    }

    public static class ParticipantsViewHolder {

        public final TextView home;
        public final TextView away;

        public ParticipantsViewHolder(TextView home, TextView away) {
            this.home = home;
            this.away = away;
        }
    }
}
