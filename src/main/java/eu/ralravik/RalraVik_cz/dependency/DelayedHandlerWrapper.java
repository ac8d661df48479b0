/*
 * Adapts an Android Handler bound to the given looper to the shared delayed-handler interface.
 * postDelayed runs a runnable on that looper's thread after the delay, and removeCallbacks drops
 * pending posts of that same runnable instance.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Handler;
import android.os.Looper;

/**
 * Schedules and cancels delayed runnables on the given looper's thread.
 */
public class DelayedHandlerWrapper implements eu.ralravik.javalib.dependency.DelayedHandlerWrapper {

    private final Handler handler;

    public DelayedHandlerWrapper(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
