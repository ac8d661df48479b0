/*
 * Dagger factory for JsonFromFDProvider, which takes no dependencies. create returns one shared
 * factory held in a nested holder class, while get and newInstance build a new provider on every
 * call.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;

public final class JsonFromFDProvider_Factory implements Factory<JsonFromFDProvider> {
  @Override
  public JsonFromFDProvider get() {
    return newInstance();
  }

  public static JsonFromFDProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonFromFDProvider newInstance() {
    return new JsonFromFDProvider();
  }

  /**
   * The JVM creates INSTANCE when the holder class is first used, and class initialization makes
   * it a single instance.
   */
  private static final class InstanceHolder {
    static final JsonFromFDProvider_Factory INSTANCE = new JsonFromFDProvider_Factory();
  }
}
