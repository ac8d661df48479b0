/*
 * Base class that injects DebugSendIntentReceiver's fields the first time it receives a broadcast,
 * using the component found from the receiving Context. A subclass must call super.onReceive
 * before it reads any injected field.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import dagger.hilt.internal.UnsafeCasts;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


abstract class Hilt_DebugSendIntentReceiver extends BroadcastReceiver {
  private final boolean onReceiveBytecodeInjectionMarker = false;

  /**
   * The volatile flag and the lock form a double-checked lock: concurrent onReceive calls inject
   * only once, and later calls skip the lock entirely.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          DebugSendIntentReceiver_GeneratedInjector injector = ((DebugSendIntentReceiver_GeneratedInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context));
          DebugSendIntentReceiver uncheckedBroadcastReceiver = (DebugSendIntentReceiver) UnsafeCasts.unsafeCast(this);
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
