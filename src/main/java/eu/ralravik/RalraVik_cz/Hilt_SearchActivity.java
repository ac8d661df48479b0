/*
 * Injects SearchActivity's fields once, when the activity's context first becomes available. The
 * constructor registers a listener that calls inject(), and this override replaces the ancestor's
 * inject() with SearchActivity's own injector.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SearchActivity extends SportActivity {
    private boolean injected = false;

    Hilt_SearchActivity() {
        _initHiltInternal();
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set first, so any repeat call, including one from an ancestor that dispatches here,
            // does nothing. The casts below need this instance to be a SearchActivity.
            this.injected = true;
            ((SearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }
}
