/*
 * Injects SettingsSportNotificationsActivity's fields once, when the activity's context first
 * becomes available. The constructor registers a listener that calls inject(), and this override
 * replaces the ancestor's inject() with its own injector.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SettingsSportNotificationsActivity extends SettingsSportAbstractActivity {
    private boolean injected = false;

    Hilt_SettingsSportNotificationsActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set first, so any repeat call, including one from an ancestor that dispatches here,
            // does nothing. The casts below need this instance to be a
            // GeneratedComponentManagerHolder and a SettingsSportNotificationsActivity.
            this.injected = true;
            ((SettingsSportNotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsSportNotificationsActivity((SettingsSportNotificationsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsSportNotificationsActivity.this.inject();
            }
        });
    }
}
