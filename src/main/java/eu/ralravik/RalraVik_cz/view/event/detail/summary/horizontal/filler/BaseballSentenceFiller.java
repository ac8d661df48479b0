package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the sentence the event's sport builds for it (the baseball inning and outs line); hidden
 * when the sport builds none. A layout without the view is left alone.
 */
public class BaseballSentenceFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView view = holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_baseball_sentence);
        if (view == null) {
            return;
        }
        String sentence = model.sentenceProvider == null ? null : model.sentenceProvider.build(model);
        if (TextUtils.isEmpty(sentence)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(sentence);
            view.setVisibility(View.VISIBLE);
        }
    }
}
