/*
 * Injects SettingsTextToSpeechActivity's fields once, when the activity's context first becomes
 * available. The constructor registers a listener that calls inject(), and this override replaces
 * the ancestor's inject() with its own injector.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsTextToSpeechActivity extends SettingsAbstractActivity {
    private boolean injected = false;

    Hilt_SettingsTextToSpeechActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set first, so any repeat call, including one from an ancestor that dispatches here,
            // does nothing. The casts below need this instance to be a
            // GeneratedComponentManagerHolder and a SettingsTextToSpeechActivity.
            this.injected = true;
            ((SettingsTextToSpeechActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsTextToSpeechActivity((SettingsTextToSpeechActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsTextToSpeechActivity.this.inject();
            }
        });
    }
}
