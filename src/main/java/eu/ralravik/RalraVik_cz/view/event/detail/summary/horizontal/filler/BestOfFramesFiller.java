package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the event's "best of" frames count (snooker); hidden when the event has none. A layout
 * without the view is left alone.
 */
public class BestOfFramesFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView view = holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_best_of_frames);
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(model.bestOfFrames)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(model.bestOfFrames);
            view.setVisibility(View.VISIBLE);
        }
    }
}
