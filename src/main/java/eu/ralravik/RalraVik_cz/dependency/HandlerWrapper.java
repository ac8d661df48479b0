/*
 * Adapts an Android Handler on the given looper to the shared handler interface. Both post methods
 * queue the runnable to run later on that looper's thread, never inline.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the given looper's thread.
 */
public class HandlerWrapper implements eu.ralravik.javalib.dependency.HandlerWrapper {

    private final Handler handler;

    public HandlerWrapper(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
