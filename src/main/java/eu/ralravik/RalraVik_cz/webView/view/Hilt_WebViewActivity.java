package eu.ralravik.RalraVik_cz.webView.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import mh.b_2;
import mh.c_2;
import mh.e_2;

/**
 * Base of WebViewActivity that wires Hilt injection through a lazily made component manager.
 */
public abstract class Hilt_WebViewActivity extends AppCompatActivity implements c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WebViewActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one is used.
    initHiltInternal();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Injects the activity once.
   */
  protected void inject() {
      if (!injected) {
          // The flag is set before injecting, so a repeated context callback does not inject
          // twice.
          injected = true;
          ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) e_2.a(this));
      }
  }

  /**
   * Lazily creates the component manager.
   */
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see the manager once it is
    // assigned.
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
    return getComponentManager().generatedComponent();
  }

  Hilt_WebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits until the activity has a context, not the constructor.
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jh.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
