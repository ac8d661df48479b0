package eu.ralravik.RalraVik_cz.mainThreadTask;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to the main looper.
 */
public class ThreadExecutor {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
