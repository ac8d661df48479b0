package eu.ralravik.RalraVik_cz.dependency;

import android.os.Looper;

/**
 * Hands out handlers for the main thread and for the calling thread (which must have a looper).
 */
public class ExecutorHandler implements eu.ralravik.javalib.dependency.ExecutorHandler {

    @Override
    public eu.ralravik.javalib.dependency.HandlerWrapper mainThreadHandler() {
        return new HandlerWrapper(Looper.getMainLooper());
    }

    @Override
    public eu.ralravik.javalib.dependency.HandlerWrapper currentThreadHandler() {
        return new HandlerWrapper(Looper.myLooper());
    }
}
