/*
 * Hands out EmptyShowRateManager through Dagger's Factory. It needs no dependencies, so create()
 * always returns the one holder-owned factory, while each get() or newInstance() call makes a
 * separate manager.
 */
package eu.ralravik.RalraVik_cz.feature.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyShowRateManager_Factory implements Factory<EmptyShowRateManager> {
  private static final class InstanceHolder {
    private static final EmptyShowRateManager_Factory INSTANCE = new EmptyShowRateManager_Factory();
  }

  @Override
  public EmptyShowRateManager get() {
    return newInstance();
  }

  public static EmptyShowRateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyShowRateManager newInstance() {
    return new EmptyShowRateManager();
  }
}
