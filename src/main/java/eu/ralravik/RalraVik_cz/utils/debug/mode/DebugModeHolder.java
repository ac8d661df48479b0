/*
 * Keeps one process-wide DebugMode, built on first request from two DataStorage instances: one
 * holds debug options and one holds URL override data.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.Context;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.developer.options.DebugModeFactory;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactoryImpl;

/**
 * Holds a lazily created shared DebugMode instance.
 */
public class DebugModeHolder {

    private static DebugMode instance;

    @Deprecated
    public static synchronized DebugMode getInstance(Context context) {
        if (instance == null) {
            var debugOptionsStorage = new DataStorage("debug_mode_options_storage", context);
            var urlOverrideFactoryStorage = new DataStorage("debug_mode_url_override_factory_storage", context);

            instance = DebugModeFactory.INSTANCE.createConcurrentDebugMode(
                    debugOptionsStorage,
                    new UrlOverrideFactoryImpl(urlOverrideFactoryStorage),
                    false
            );
        }

        return instance;
    }
}
