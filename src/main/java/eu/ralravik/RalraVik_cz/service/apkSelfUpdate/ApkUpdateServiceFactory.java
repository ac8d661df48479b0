package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Activity;

/**
 * Makes the self-update service of the activity in the foreground.
 */
public interface ApkUpdateServiceFactory {

    ApkUpdateService makeInstance(Activity activity, boolean isRestoredAfterOrientationChange);
}
