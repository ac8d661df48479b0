package eu.ralravik.RalraVik_cz.utils;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Small helpers for views.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Removes a global layout listener from the view's tree observer, if the observer is alive.
     */
    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
