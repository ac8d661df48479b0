package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Turns activity lifecycle events into app foreground and background events: the app is in the
 * foreground while at least one activity is started. A configuration change (rotation) stops and
 * starts the activity without counting as leaving the app.
 */
public class ApplicationLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    private final ApplicationCallbacks callbacks;
    private int startedActivities = 0;
    private boolean changingConfiguration = false;

    public ApplicationLifecycleCallbacksAdapter(ApplicationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && !changingConfiguration) {
            callbacks.onApplicationWentToForeground(activity);
        }
        changingConfiguration = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        changingConfiguration = activity.isChangingConfigurations();
        if (startedActivities == 0 && !changingConfiguration) {
            callbacks.onApplicationWentToBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
