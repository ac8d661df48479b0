package eu.ralravik.RalraVik_cz.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a registered change callback on the main thread: at once when called there, else posted
 * to the main looper.
 */
public class CallbacksHandler {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Runnable runnable;

    public CallbacksHandler(Runnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
