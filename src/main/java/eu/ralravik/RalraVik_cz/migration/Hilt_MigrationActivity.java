/*
 * Base activity for MigrationActivity, as the cast in inject shows, that gets Hilt field
 * injection. Each constructor registers a context-available listener. When the activity's context
 * becomes available, that listener calls inject(), which looks up the activity component through a
 * lazily created component manager and injects the activity only once. The default view model
 * factory is also routed through Hilt.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_MigrationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guarantees that inject() runs only once.
  private boolean injected = false;

  Hilt_MigrationActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The flag makes any second call do nothing. It is set before injecting, so a call made again
   * during injection also returns early.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MigrationActivity_GeneratedInjector) generatedComponent()).injectMigrationActivity((MigrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock keeps two threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_MigrationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is wired the same way whichever constructor creates
   * the activity.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Overridable hook; getComponentManager caches its result, so it runs at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
