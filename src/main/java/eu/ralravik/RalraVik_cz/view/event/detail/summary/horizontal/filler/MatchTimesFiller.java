package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.multiplatform.TimeFillerUseCase;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.ui.widgetFiller.TimeFiller;

/**
 * Shows the event's start time (or the "final result only" mark) in the summary, formatted as in
 * the event list. A layout without the view is left alone.
 */
public class MatchTimesFiller implements ViewHolderFiller<View, EventModel> {

    private final TimeFillerUseCase timeFillerUseCase = new TimeFillerUseCase();
    private TimeFiller timeFiller;

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView view = holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_match_times);
        if (view == null) {
            return;
        }
        if (timeFiller == null) {
            timeFiller = new TimeFiller(Translate.INSTANCE.get(R.string.PHP_TRANS_FINAL_RESULT_ONLY_SHORT));
        }
        timeFiller.fill(timeFillerUseCase.createTimeModel(model), timeFillerUseCase.createTimeViewHolder(view));
    }
}
