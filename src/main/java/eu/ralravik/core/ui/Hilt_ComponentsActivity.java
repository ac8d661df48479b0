/*
 * Wires Hilt field injection into ComponentsActivity. Both constructors register a
 * context-available listener, so inject runs when the activity first gets its context, before
 * onCreate. The component manager is created lazily under a lock and supplies the component that
 * does the injection. The default ViewModel factory is wrapped so the component can provide
 * ViewModels.
 */
package eu.ralravik.core.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComponentsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked read outside the lock never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens only once even if inject is called again.
     */
    private boolean injected = false;

    Hilt_ComponentsActivity() {
        super();
        this._initHiltInternal();
    }

    Hilt_ComponentsActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                Hilt_ComponentsActivity.this.inject();
            }
        });
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    /**
     * Called at most once per activity, from inside the lock in getActivityComponentManager;
     * subclasses may override it.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The first check avoids locking once the manager exists. The second check stops two
        // threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call made again during injection does
            // nothing.
            this.injected = true;
            ((ComponentsActivity_GeneratedInjector)this.generatedComponent()).injectComponentsActivity(UnsafeCasts.<ComponentsActivity>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels the component does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
