package eu.ralravik.multiplatform.feed.highlights.view;

import eu.ralravik.multiplatform.ui.view.NetImageView;
import eu.ralravik.multiplatform.ui.view.TextView;

/**
 * A highlight row of a match moment, which also shows the time, the incident icon and the team's
 * logo.
 */
public interface HighlightView extends BasicHighlightView {
    TextView getTimeTextView();

    NetImageView getIncidentImageView();

    NetImageView getTeamImageView();
}
