/*
 * Ties an update service's life to the app moving between foreground and background. subscribe
 * registers activity lifecycle callbacks on the Application, built from an adapter and wrapped
 * together with SplashScreenActivity.class. On foreground the service is made through the factory
 * if none exists and then subscribed; on background it is recycled, unsubscribed and dropped.
 * unsubscribe removes the callbacks kept by the latest subscribe, so it must run after subscribe.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;

import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateService;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateServiceFactory;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateServiceFactoryImpl;

public class ApkUpdateServiceManager {
    /**
     * Set by subscribe and read by unsubscribe; a second subscribe overwrites it, so only the
     * latest callbacks can be unregistered.
     */
    private SkipActivitiesLifecycleCallbacks activitiesLifecycleCallbacks;
    /**
     * Null while the app is in the background unless setApkUpdateService put one in.
     */
    private ApkUpdateService apkUpdateService;
    private ApkUpdateServiceFactory apkUpdateServiceFactory = new ApkUpdateServiceFactoryImpl();
    private final Application application;

    public ApkUpdateServiceManager(Application application) {
        this.application = application;
    }

    public void subscribe() {
        SkipActivitiesLifecycleCallbacks createApplicationCallBacks = createApplicationCallBacks();
        this.activitiesLifecycleCallbacks = createApplicationCallBacks;
        this.application.registerActivityLifecycleCallbacks(createApplicationCallBacks);
    }

    public void unsubscribe() {
        this.application.unregisterActivityLifecycleCallbacks(this.activitiesLifecycleCallbacks);
    }

    private SkipActivitiesLifecycleCallbacks createApplicationCallBacks() {
        return new SkipActivitiesLifecycleCallbacks(new ApplicationLifecycleCallbacksAdapter(new ApplicationCallbacks() {
            @Override
            public void onApplicationWentToBackground(final Activity activity) {
                // The null check makes going to background with no service a no-op.
                if (ApkUpdateServiceManager.this.apkUpdateService != null) {
                    ApkUpdateServiceManager.this.apkUpdateService.recycleAndUnsubscribe();
                    // Clearing the field makes the next foreground build a new service from the
                    // activity then current.
                    ApkUpdateServiceManager.this.apkUpdateService = null;
                }
            }

            @Override
            public void onApplicationWentToForeground(final Activity activity) {
                if (ApkUpdateServiceManager.this.apkUpdateService == null) {
                    ApkUpdateServiceManager apkUpdateServiceManager = ApkUpdateServiceManager.this;
                    apkUpdateServiceManager.apkUpdateService = apkUpdateServiceManager.apkUpdateServiceFactory.makeInstance(activity, false);
                }
                // Runs on every foreground, on a freshly built service or on one set through
                // setApkUpdateService.
                ApkUpdateServiceManager.this.apkUpdateService.subscribe();
            }
        }), SplashScreenActivity.class);
    }

    public void setApkUpdateService(ApkUpdateService apkUpdateService) {
        this.apkUpdateService = apkUpdateService;
    }

    /**
     * Only services built after this call use the new factory; an existing service is kept until
     * the next background.
     */
    public void setApkUpdateServiceFactory(ApkUpdateServiceFactory apkUpdateServiceFactory) {
        this.apkUpdateServiceFactory = apkUpdateServiceFactory;
    }
}
