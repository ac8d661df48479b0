/*
 * Injects DeveloperOptionsActivity's fields as soon as the activity has a Context. The constructor
 * registers a context-available listener that calls inject. inject pulls the component from the
 * activity itself, casts it to the activity's injector and runs it at most once, guarded by the
 * injected flag.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;


public abstract class Hilt_DeveloperOptionsActivity extends LsFragmentActivity {
  private boolean injected = false;

  Hilt_DeveloperOptionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, including one made while injection is
      // still running, does nothing.
      injected = true;
      DeveloperOptionsActivity_GeneratedInjector injector = ((DeveloperOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      DeveloperOptionsActivity uncheckedActivity = (DeveloperOptionsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectDeveloperOptionsActivity(uncheckedActivity);
    }
  }
}
