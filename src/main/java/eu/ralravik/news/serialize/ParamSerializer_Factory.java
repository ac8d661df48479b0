/*
 * Supplies ParamSerializer instances to Dagger. The factory is one shared object that is created
 * lazily, while each get call builds a new serializer.
 */
package eu.ralravik.news.serialize;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParamSerializer_Factory implements Factory<ParamSerializer> {
  @Override
  public ParamSerializer get() {
    return newInstance();
  }

  public static ParamSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParamSerializer newInstance() {
    return new ParamSerializer();
  }

  /**
   * Holder class holds back creation of the shared factory until create first reads INSTANCE, and
   * relies on JVM class initialization to make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ParamSerializer_Factory INSTANCE = new ParamSerializer_Factory();
  }
}
