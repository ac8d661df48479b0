/*
 * Inflates the show-more row layout into the parent given by the settings and, when a listener has
 * been set, forwards taps on that row to it.
 */
package eu.ralravik.RalraVik_cz.view.showMore;

import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;

public class ShowMoreViewModel implements ViewFiller.ViewModel<ViewFiller.BaseSettings> {

    private ShowMoreClickedListener listener;
    @Override
    public View getView(ViewFiller.BaseSettings baseSettings) {
        // Passing false keeps the view unattached, so the caller adds it, while the parent still
        // supplies layout parameters.
        View view = baseSettings.inflater().inflate(R.layout.fragment_event_detail_tab_h2h_show_more_layout, baseSettings.parent(), false);

        // The click handler is attached only if a listener exists when the view is built. The
        // handler reads the field on each tap, so a later replacement listener is the one called.
        if(listener != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowMoreClickedListener();
                }
            });
        }

        return view;
    }

    public void setOnClickListener(ShowMoreClickedListener listener){
        this.listener = listener;
    }
}
