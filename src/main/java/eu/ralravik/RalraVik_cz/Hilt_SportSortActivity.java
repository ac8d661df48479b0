package eu.ralravik.RalraVik_cz;

import android.content.Context;

import d.OnContextAvailableListener;

abstract class Hilt_SportSortActivity extends SettingsSportAbstractActivity {
  private boolean injected = false;

  Hilt_SportSortActivity() {
    // Registered in the constructor so injection happens as soon as a context is available.
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even if the listener fires again or inject() is
    // called directly.
    if (!injected) {
      injected = true;
      ((SportSortActivity_GeneratedInjector) ((mh.c_2) mh.e_2.a(this)).generatedComponent()).injectSportSortActivity((SportSortActivity) mh.e_2.a(this));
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
