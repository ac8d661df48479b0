package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Colours a duel's scores after they are filled: a side's current score that just changed takes
 * the highlight colour, a live event's scores and separator the live colour, any other the primary
 * text colour. Views the layout lacks are skipped.
 */
public class ResultStyleFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> {

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder holder, ResultsModel model) {
        int baseColor = model.isLive() ? R.color.score_live_text : R.color.textColorPrimary;
        Highlighter highlighter = model.getHighLighter();

        setColor(context, holder.homeResultCurrent,
                highlighter != null && highlighter.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE) ? R.color.highlighted_text : baseColor);
        setColor(context, holder.awayResultCurrent,
                highlighter != null && highlighter.isHighlighted(Highlighter.Type.AWAY_CURRENT_SCORE) ? R.color.highlighted_text : baseColor);
        setColor(context, holder.scoreSeparator, baseColor);
    }

    private void setColor(Context context, TextView view, int color) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(context, color));
        }
    }
}
