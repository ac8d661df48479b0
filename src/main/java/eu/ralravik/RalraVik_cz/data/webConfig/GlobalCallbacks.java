package eu.ralravik.RalraVik_cz.data.webConfig;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.ApplicationCallbacks;
import eu.ralravik.RalraVik_cz.ApplicationLifecycleCallbacksAdapter;

/**
 * App-wide callbacks of the web config. checkWebConfig serves cached values for as long as any are
 * cached, so the cache is dropped when the app comes back after being in the background for longer
 * than the config stays valid: the next check then downloads the config again.
 */
public final class GlobalCallbacks {

    private static boolean registered;
    private static long wentToBackgroundAt;

    private GlobalCallbacks() {
    }

    /**
     * Registers once per process; later calls do nothing.
     */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        VersionCheck.register(WebConfigModel.getConfigChangeManager());
        App.getInstance().registerActivityLifecycleCallbacks(new ApplicationLifecycleCallbacksAdapter(new ApplicationCallbacks() {
            @Override
            public void onApplicationWentToBackground(Activity activity) {
                wentToBackgroundAt = System.currentTimeMillis();
            }

            @Override
            public void onApplicationWentToForeground(Activity activity) {
                if (isCacheExpired(wentToBackgroundAt, System.currentTimeMillis())) {
                    WebConfigModel.getConfigChangeManagerImpl().cleanDataCache();
                }
            }
        }));
    }

    /**
     * False before the app has been in the background at all (backgroundAt 0).
     */
    static boolean isCacheExpired(long backgroundAt, long now) {
        return backgroundAt != 0 && now - backgroundAt > WebConfigValidResolver.getTTL();
    }
}
