/*
 * Supplies SpanFactory instances: create() returns one shared factory object, while get() and
 * newInstance() build a new SpanFactory on every call.
 */
package eu.ralravik.RalraVik_cz.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpanFactory_Factory implements Factory<SpanFactory> {
  @Override
  public SpanFactory get() {
    return newInstance();
  }

  public static SpanFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpanFactory newInstance() {
    return new SpanFactory();
  }

  private static final class InstanceHolder {
    private static final SpanFactory_Factory INSTANCE = new SpanFactory_Factory();
  }
}
