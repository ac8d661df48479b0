/*
 * Gives GdprConsentActivity Hilt injection and Hilt-aware ViewModel factories. Both constructors
 * create the lock, clear the injected flag and register a context listener that calls inject().
 * inject() takes GdprConsentActivity's injector from the activity component, which is built on
 * first use. getDefaultViewModelProviderFactory() wraps the default factory with Hilt's activity
 * factory.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GdprConsentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    Hilt_GdprConsentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    /**
     * Overridable hook; componentManagerImpl() calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManagerImpl() {
        // The volatile read skips the lock once the manager exists, and the re-check inside stops
        // two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a second listener dispatch or a direct call does
            // nothing.
            this.injected = true;
            ((GdprConsentActivity_GeneratedInjector) generatedComponent()).injectGdprConsentActivity((GdprConsentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed in as the delegate for ViewModels that Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Same setup as the no-argument constructor, with the layout id passed on to
     * AppCompatActivity.
     */
    Hilt_GdprConsentActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GdprConsentActivity.this.inject();
            }
        });
    }
}
