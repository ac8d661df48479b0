package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Colours each side's current score with the highlight colour while the event's highlighter marks
 * that score as just changed, and with the primary text colour otherwise. Missing views are left
 * alone.
 */
public class HighlightResultsFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        fillColor(context, holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_CURRENT),
                isHighlighted(model, Highlighter.Type.HOME_CURRENT_SCORE));
        fillColor(context, holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_CURRENT),
                isHighlighted(model, Highlighter.Type.AWAY_CURRENT_SCORE));
    }

    private boolean isHighlighted(EventModel model, Highlighter.Type type) {
        return model.highlighter != null && model.highlighter.isHighlighted(type);
    }

    private void fillColor(Context context, View view, boolean highlighted) {
        if (!(view instanceof TextView)) {
            return;
        }
        int color = highlighted ? R.color.highlighted_text : R.color.textColorPrimary;
        ((TextView) view).setTextColor(ContextCompat.getColor(context, color));
    }
}
