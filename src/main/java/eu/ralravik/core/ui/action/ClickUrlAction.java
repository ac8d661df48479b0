package eu.ralravik.core.ui.action;

import androidx.annotation.NonNull;

/**
 * Handles clicks on links
 */
public interface ClickUrlAction {
    /**
     * Called with the target of the clicked link; the url is never null.
     */
    void onLinkClicked(@NonNull String url);
}
