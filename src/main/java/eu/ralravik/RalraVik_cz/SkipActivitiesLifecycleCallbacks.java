package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Passes activity lifecycle events on, except those of the given activity classes (for example
 * the splash screen), which the delegate never sees.
 */
public class SkipActivitiesLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final Application.ActivityLifecycleCallbacks delegate;
    private final List<Class<? extends Activity>> skipped;

    @SafeVarargs
    public SkipActivitiesLifecycleCallbacks(Application.ActivityLifecycleCallbacks delegate, Class<? extends Activity>... skipped) {
        this.delegate = delegate;
        this.skipped = Arrays.asList(skipped);
    }

    private boolean passes(Activity activity) {
        for (Class<? extends Activity> skippedClass : skipped) {
            if (skippedClass.isInstance(activity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (passes(activity)) delegate.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (passes(activity)) delegate.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (passes(activity)) delegate.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (passes(activity)) delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (passes(activity)) delegate.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (passes(activity)) delegate.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (passes(activity)) delegate.onActivityDestroyed(activity);
    }
}
