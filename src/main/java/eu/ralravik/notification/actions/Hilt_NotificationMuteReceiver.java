/*
 * Base receiver that performs Hilt field injection for NotificationMuteReceiver the first time a
 * broadcast arrives. onReceive hands the context to inject, which looks up the component and
 * injects under double-checked locking on a volatile flag, so this happens once per instance.
 * Subclasses overriding onReceive must call super before using injected fields.
 */
package eu.ralravik.notification.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationMuteReceiver extends BroadcastReceiver {
    private final boolean onReceiveBytecodeInjectionMarker;
    /**
     * Volatile, so the true value is published along with the injected fields to every thread.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public Hilt_NotificationMuteReceiver() {
        this.onReceiveBytecodeInjectionMarker = false;
    }

    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                // This re-check inside the lock keeps a waiting thread from repeating work that
                // another thread has already completed.
                if (!this.injected) {
                    ((NotificationMuteReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectNotificationMuteReceiver((NotificationMuteReceiver) UnsafeCasts.unsafeCast(this));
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
