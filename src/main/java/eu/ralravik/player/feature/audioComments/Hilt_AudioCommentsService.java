/*
 * Gives AudioCommentsService a lazily created ServiceComponentManager and injects the service's
 * fields once, before LifecycleService.onCreate runs. getComponentManager builds the manager at
 * most once. inject casts the generated component to the service's injector interface and passes
 * this service to it.
 */
package eu.ralravik.player.feature.audioComments;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioCommentsService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value also sees the fully built manager; the double
   * check in getComponentManager depends on this.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second call does nothing and the fields are not set twice.
   */
  private boolean injected = false;

  Hilt_AudioCommentsService() {
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager getComponentManager() {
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
    if (!injected) {
      injected = true;
      ((AudioCommentsService_GeneratedInjector) generatedComponent()).injectAudioCommentsService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are already set when the rest of the
    // lifecycle start-up runs.
    inject();
    super.onCreate();
  }
}
