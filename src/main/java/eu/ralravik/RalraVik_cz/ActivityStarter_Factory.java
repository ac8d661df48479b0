/*
 * Dagger factory for ActivityStarter: create returns one shared factory instance, and each get or
 * newInstance call builds a new ActivityStarter.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.Factory;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
    @Override
    public ActivityStarter get() {
        return newInstance();
    }

    public static ActivityStarter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivityStarter newInstance() {
        return new ActivityStarter();
    }

    /**
     * The JVM loads this nested class only when create first reads INSTANCE, so the shared factory
     * is built lazily and once.
     */
    private static final class InstanceHolder {
        private static final ActivityStarter_Factory INSTANCE = new ActivityStarter_Factory();
    }
}
