/*
 * Base activity that wires NotificationsDebugActivity into Hilt. Each constructor registers a
 * listener that injects the activity's fields once a context is available. The injector comes from
 * an ActivityComponentManager that is built lazily and only once, and that same manager backs both
 * componentManager and generatedComponent. The default ViewModel factory is wrapped so that Hilt
 * view models resolve from this activity.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_NotificationsDebugActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Guards inject so that a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_NotificationsDebugActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_NotificationsDebugActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerImpl();
  }

  /**
   * Volatile so that the unsynchronized null check in getComponentManagerImpl sees a manager that
   * another thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManagerImpl() {
    // Check first to avoid synchronized overhead
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast only holds when this instance is a NotificationsDebugActivity, and the component must
   * implement that activity's injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsDebugActivity_GeneratedInjector) generatedComponent()).injectNotificationsDebugActivity((NotificationsDebugActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
