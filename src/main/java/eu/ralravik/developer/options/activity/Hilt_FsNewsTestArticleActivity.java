/*
 * Base activity that performs Hilt injection for FsNewsTestArticleActivity once a Context is
 * available. Construction registers a listener, and when it fires, inject gets the activity
 * component from a lazily created ActivityComponentManager. It then passes this activity to that
 * component's generated injector. The injected flag stops a second injection. The default
 * ViewModel factory is also wrapped so Hilt can supply view models.
 */
package eu.ralravik.developer.options.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FsNewsTestArticleActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FsNewsTestArticleActivity() {
    _initHiltInternal();
  }

  Hilt_FsNewsTestArticleActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor,
   * where no Context is attached yet. Both constructors call this, so either path gets injected.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronised first read see a fully
   * built manager. The second check inside the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager lazyComponentManager() {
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
    return lazyComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call does nothing, including one made
      // while injection is still running.
      injected = true;
      ((FsNewsTestArticleActivity_GeneratedInjector) generatedComponent()).injectFsNewsTestArticleActivity(UnsafeCasts.<FsNewsTestArticleActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
