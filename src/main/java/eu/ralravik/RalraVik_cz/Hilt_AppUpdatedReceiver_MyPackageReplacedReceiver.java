/*
 * Base receiver that injects AppUpdatedReceiver.MyPackageReplacedReceiver's fields when its
 * onReceive() runs. It reaches the component through the given context and runs the member
 * injector once, using double-checked locking on a volatile flag.
 */
package eu.ralravik.RalraVik_cz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppUpdatedReceiver_MyPackageReplacedReceiver extends BroadcastReceiver {
    private volatile boolean injected;
    private final Object injectedLock;
    private final boolean onReceiveBytecodeInjectionMarker;

    Hilt_AppUpdatedReceiver_MyPackageReplacedReceiver() {
        this.injected = false;
        this.injectedLock = new Object();
        this.onReceiveBytecodeInjectionMarker = false;
    }

    protected void inject(Context context) {
        // The volatile read lets later broadcasts skip the lock, and the re-check inside it stops
        // two threads that both saw false from injecting twice.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((AppUpdatedReceiver_MyPackageReplacedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppUpdatedReceiver_MyPackageReplacedReceiver((AppUpdatedReceiver.MyPackageReplacedReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after the injector returns, so if injection throws the flag stays
                    // false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
