/*
 * Injects PrivacySettingsActivity's fields once, when the activity's context first becomes
 * available. The constructor registers a listener that calls inject(), and this override replaces
 * the ancestor's inject() with PrivacySettingsActivity's own injector.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacySettingsActivity extends LsFragmentActivity {
    private boolean injected = false;

    Hilt_PrivacySettingsActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set first, so any repeat call, including one from an ancestor listener that
            // dispatches here, does nothing. The casts below need this instance to be a
            // PrivacySettingsActivity.
            this.injected = true;
            ((PrivacySettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrivacySettingsActivity((PrivacySettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PrivacySettingsActivity.this.inject();
            }
        });
    }
}
