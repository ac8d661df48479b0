/*
 * Base Application that builds the app-wide Hilt singleton component and injects App from it. The
 * component manager creates the component through the supplier, handing this application in as the
 * context module. onCreate() injects before calling super, so App's fields are set before
 * Application startup continues.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The ApplicationContextModule makes this application the context that component
            // bindings receive.
            return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    public final ApplicationComponentManager componentManagerImpl() {
        return this.componentManager;
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            // The flag is set before injecting, so any repeated call, including one made during
            // injection, does nothing.
            this.injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
