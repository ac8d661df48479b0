/*
 * Base of the settings screen that injects its dependencies once a context is available. The
 * constructor registers a context-available listener that calls inject(). The injected flag makes
 * any later call return at once, so the component's injectSettingsActivity() fills this activity's
 * fields at most one time.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SettingsActivity extends LsFragmentActivity {
    private boolean injected = false;

    Hilt_SettingsActivity() {
        super();
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (injected)
            return;
        injected = true;
        ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsActivity.this.inject();
            }
        });
    }
}
