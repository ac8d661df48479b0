/*
 * Injects dependencies into the sport sort activity once, when its context becomes available, by
 * asking the activity's component holder for its component and handing this instance to that
 * component's injection method.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SportSortActivity extends SettingsSportAbstractActivity {
  private boolean injected = false;

  Hilt_SportSortActivity() {
    // Registering here, during construction, ensures the listener is attached before the
    // context-available event fires.
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject() is invoked again for the same instance.
    if (!injected) {
      injected = true;
      ((SportSortActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSportSortActivity((SportSortActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
