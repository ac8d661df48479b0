/*
 * Dagger factory that builds a new SportListEntityWrapper on every get() with nothing to inject;
 * create() returns one shared factory instance.
 */
package eu.ralravik.RalraVik_cz.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SportListEntityWrapper_Factory implements Factory<SportListEntityWrapper> {
    @Override
    public SportListEntityWrapper get() {
        return newInstance();
    }

    public static SportListEntityWrapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static SportListEntityWrapper newInstance() {
        return new SportListEntityWrapper();
    }

    /**
     * Loaded only when create() first runs, so the JVM builds INSTANCE once.
     */
    private static final class InstanceHolder {
        private static final SportListEntityWrapper_Factory INSTANCE = new SportListEntityWrapper_Factory();

        static SportListEntityWrapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
