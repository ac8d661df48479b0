/*
 * Hilt base for the quick settings tile service. It lazily creates one ServiceComponentManager per
 * service instance. In onCreate it asks the generated component to inject the concrete
 * NotificationQuickSettingsTileService before the platform onCreate runs.
 */
package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.service.quicksettings.TileService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;


public abstract class Hilt_NotificationQuickSettingsTileService extends TileService implements
        GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_NotificationQuickSettingsTileService() {}

    public GeneratedComponentManager componentManager() {
        return serviceComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return serviceComponentManager().generatedComponent();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager serviceComponentManager() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is
        // created even if several threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag makes every call after the first a no-op, so fields are injected once per
        // service instance.
        if (!injected) {
            injected = true;
            ((NotificationQuickSettingsTileService_GeneratedInjector) generatedComponent()).injectNotificationQuickSettingsTileService((NotificationQuickSettingsTileService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate() so the fields are set before any lifecycle code
        // reads them.
        inject();
        super.onCreate();
    }
}
