package eu.ralravik.RalraVik_cz.view.showMore;

/**
 * Told when a "show more" row is tapped.
 */
public interface ShowMoreClickedListener {
    void onShowMoreClickedListener();
}
