package eu.ralravik.RalraVik_cz.view.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;

/**
 * Header row of participant and player pages. Their participant info is drawn into the page's
 * own header layout (fillDetailView), so this row carries no data: the recycled row is kept, and
 * without one an empty row is inflated.
 */
public final class ParticipantViewFiller {

    private ParticipantViewFiller() {
    }

    public static View fillParticipantPageHeader(EventListAdapter.EventListSettings settings) {
        if (settings.convertView() != null) {
            return settings.convertView();
        }
        return settings.inflater().inflate(R.layout.empty_layout, settings.parent(), false);
    }
}
