package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;

import xi.a_2;

public final class IntentFactory_Factory implements a_2<IntentFactory> {
    private final a_2<Context> contextProvider;

    public IntentFactory_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public IntentFactory get() {
        // Asks the provider for a Context on every call, so each get() builds a new IntentFactory.
        return newInstance(contextProvider.get());
    }

    public static IntentFactory_Factory create(a_2<Context> contextProvider) {
        return new IntentFactory_Factory(contextProvider);
    }

    public static IntentFactory newInstance(Context context) {
        return new IntentFactory(context);
    }
}
