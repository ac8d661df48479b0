/*
 * Dagger factory for SharedToast. get asks the Context provider on every call and builds a new
 * SharedToast, while create and newInstance build the factory or the object directly.
 */
package eu.ralravik.RalraVik_cz.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class SharedToast_Factory implements Factory<SharedToast> {
    private final Provider<Context> contextProvider;

    public SharedToast_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedToast get() {
        return newInstance(this.contextProvider.get());
    }

    public static SharedToast_Factory create(Provider<Context> contextProvider) {
        return new SharedToast_Factory(contextProvider);
    }

    public static SharedToast newInstance(Context context) {
        return new SharedToast(context);
    }
}
