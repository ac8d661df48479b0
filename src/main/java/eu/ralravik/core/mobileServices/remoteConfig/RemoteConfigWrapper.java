/*
 * Reads remote configuration as strings by key, checks whether a Context supports the backend, and
 * notifies a Listener when setup completes. The constants appear twice, on the interface and on
 * Companion, with the same values.
 */
package eu.ralravik.core.mobileServices.remoteConfig;

import android.content.Context;

import androidx.annotation.NonNull;

import eu.ralravik.javalib.entryPoint.Listener;

import java.util.HashMap;

public interface RemoteConfigWrapper {
    /**
     * A cache lifetime of 3600; the unit is not stated here.
     */
    long DATA_CACHE_TTL = 3600L;
    boolean DEVELOPER_MODE = false;
    /**
     * Gives interface users the single Companion instance, which exposes the shared defaults map.
     */
    final static Companion companion = Companion.INSTANCE;

    @NonNull
    public String getString(@NonNull String key);

    boolean isSupported(@NonNull Context context);

    public void onInitComplete(Listener listener);

    public final static class Companion {

        static final Companion INSTANCE = new RemoteConfigWrapper.Companion();
        public static final boolean DEVELOPER_MODE = false;
        public static final long DATA_CACHE_TTL = 3600;

        @SuppressWarnings("CheckStyle")
        private static final HashMap<String, Object> configDefaults = new HashMap<String, Object>() {};

        private Companion() {}

        @NonNull
        public final HashMap<String, Object> getConfigDefaults() {
            // Returns the same map to every caller, so entries one caller adds are seen by all the
            // others.
            return configDefaults;
        }
    }

}
