/*
 * Base for HmsMessagingService that fills its fields from a Hilt service component before the HMS
 * push service starts. The ServiceComponentManager is created lazily on first request and shared
 * by componentManager(), generatedComponent() and inject(). onCreate() runs injection first, so
 * injected fields are set before super.onCreate() and any later callback.
 */
package eu.ralravik.huawei_mobile_services.push;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base class that injects {@link HmsMessagingService} through its Hilt component.
 * */
public abstract class Hilt_HmsMessagingService extends HmsMessageService
        implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * volatile so the unlocked null check in componentManagerInternal() sees a fully built manager
     * that another thread created.
     */
    private volatile ServiceComponentManager componentManager = null;
    private boolean injected = false;

    Hilt_HmsMessagingService() {
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so any later call to inject() does nothing.
            injected = true;
            ((HmsMessagingService_GeneratedInjector) generatedComponent())
                    .injectHmsMessagingService((HmsMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
