/*
 * Declares the banner check, counter updates and Activity-based in-app rating for rate prompts.
 */
package eu.ralravik.RalraVik_cz.feature.rate;

import android.app.Activity;

public interface ShowRateManager {

    boolean canShowRateBanner();

    void increaseCounter();

    void resetCounters();

    void showInAppRating(Activity activity);

}
