/*
 * Dagger factory that builds an IntentFactory from an Android Context. get() pulls the context
 * from the stored provider on each call and hands it to newInstance, so every get() yields a new
 * IntentFactory.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class IntentFactory_Factory implements Factory<IntentFactory> {
    private final Provider<Context> contextProvider;

    public IntentFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public IntentFactory get() {
        return newInstance(contextProvider.get());
    }

    public static IntentFactory_Factory create(Provider<Context> contextProvider) {
        return new IntentFactory_Factory(contextProvider);
    }

    public static IntentFactory newInstance(Context context) {
        return new IntentFactory(context);
    }
}
