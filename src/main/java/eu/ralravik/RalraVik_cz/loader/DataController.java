/*
 * Static entry point for holders: it enforces use from the main thread, rejects null holders,
 * sends each holder to the ContextManager that ContextType resolves for it, and forwards clears
 * and app-setup changes.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;

/**
 * Class serving as central data holder for Android app.
 */
public final class DataController {

    private static void checkPublicAccess() {
        checkThread();
        // The return value is ignored; the call makes ContextType initialize, building its list,
        // on the main thread if that has not happened yet.
        ContextType.getLastDataSetup();
    }

    private static void checkThread() {
        // Compares loopers, so any thread other than the main one throws, including a background
        // thread that has its own looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalAccessError("DataController can be accessed only from ui thread");
        }
    }

    private static void checkHolder(ContextHolder holder) throws IllegalAccessError {
        if (holder == null) {
            throw new NullPointerException("ContextHolder cannot be null!");
        }
    }

    /**
     * Register data holder to receive data changes
     */
    public static void register(ContextHolder holder) {
        checkHolder(holder);
        checkPublicAccess();

        // Throws IllegalArgumentException when no context type accepts the holder.
        ContextManager contextManager = ContextType.resolveContext(holder);
        contextManager.register(holder);

    }

    /**
     * Unregister data holder so that it no longer receives data changes
     */
    public static void unregister(ContextHolder holder) {
        checkHolder(holder);
        checkPublicAccess();

        ContextManager contextManager = ContextType.resolveContext(holder);
        contextManager.unregister(holder);

    }

    static void clear() {
        checkPublicAccess();
        ContextType.clear();
    }

    static void clearAll() {
        checkPublicAccess();
        // Unlike clear(), this also resets the updater heap settings before the managers are
        // dropped.
        UpdaterFactory.clearHeapSettings();
        ContextType.clear();
    }

    static void notifyDataSetupChange(AppDataSetup appDataSetup) {
        // Only the thread is checked here; the call into ContextType still initializes it if
        // needed.
        checkThread();
        ContextType.notifyAppSetupChange(appDataSetup);
    }

}
