package eu.ralravik.multiplatform.feed.highlights.view;

import eu.ralravik.multiplatform.ui.view.NetImageView;
import eu.ralravik.multiplatform.ui.view.OnClickListener;
import eu.ralravik.multiplatform.ui.view.TextView;
import eu.ralravik.multiplatform.ui.view.View;

/**
 * The views of a highlight row: title, subtitle and poster, and the click that plays the video.
 */
public interface BasicHighlightView {
    View getRoot();

    TextView getTitle();

    TextView getSubtitle();

    NetImageView getPoster();

    OnClickListener getOnClickListener(String url, String tabName, boolean isOfficial);
}
