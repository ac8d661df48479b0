package eu.ralravik.RalraVik_cz;

import android.app.Activity;

/**
 * Hears when the app as a whole goes to the background or comes back, with the activity that
 * caused it.
 */
public interface ApplicationCallbacks {

    void onApplicationWentToBackground(Activity activity);

    void onApplicationWentToForeground(Activity activity);
}
