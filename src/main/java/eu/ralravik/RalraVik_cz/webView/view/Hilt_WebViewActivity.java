/*
 * Base activity that lazily builds an ActivityComponentManager and uses it to inject the
 * WebViewActivity subclass. Both constructors register a listener that runs inject once the
 * activity's context is available. The component manager is created on first request under a lock,
 * and the default view model factory is routed through DefaultViewModelFactories.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback runs again.
   */
  private boolean injected = false;

  Hilt_WebViewActivity() {
    super();
    // Registered at construction so injection is tied to the context becoming available, not to a
    // later call.
    initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity once.
   */
  protected void inject() {
      if (!injected) {
          injected = true;
          ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
      }
  }

  /**
   * Lazily creates the component manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads racing past the first check create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  Hilt_WebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for the factory that
    // DefaultViewModelFactories returns.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
