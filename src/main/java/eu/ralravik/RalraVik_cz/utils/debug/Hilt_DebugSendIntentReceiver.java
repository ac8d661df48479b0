package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mh.e_2;

abstract class Hilt_DebugSendIntentReceiver extends BroadcastReceiver {
  private final boolean onReceiveBytecodeInjectionMarker = false;

  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          DebugSendIntentReceiver_GeneratedInjector injector = ((DebugSendIntentReceiver_GeneratedInjector) dagger.hilt.android.internal.managers.e_2.a(context));
          DebugSendIntentReceiver uncheckedBroadcastReceiver = (DebugSendIntentReceiver) e_2.a(this);
          injector.injectDebugSendIntentReceiver(uncheckedBroadcastReceiver);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
