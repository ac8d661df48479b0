/*
 * Dagger factory for EmptyRateAppItemProvider, which needs no dependencies. create returns one
 * shared factory kept in a holder class, while get and newInstance build a new provider on every
 * call.
 */
package eu.ralravik.RalraVik_cz.view.rate;

import dagger.internal.Factory;

public final class EmptyRateAppItemProvider_Factory implements Factory<EmptyRateAppItemProvider> {
  @Override
  public EmptyRateAppItemProvider get() {
    return newInstance();
  }

  public static EmptyRateAppItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyRateAppItemProvider newInstance() {
    return new EmptyRateAppItemProvider();
  }

  /**
   * The holder is initialized only when INSTANCE is first read, so the shared factory is created
   * on the first create call.
   */
  private static final class InstanceHolder {
    private static final EmptyRateAppItemProvider_Factory INSTANCE = new EmptyRateAppItemProvider_Factory();
  }
}
