/*
 * Dagger factory for ChangeSportMenuAdapterFactory, which takes no dependencies. create returns
 * one shared factory that InstanceHolder creates lazily, and each get builds a new
 * ChangeSportMenuAdapterFactory.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import dagger.internal.Factory;

public final class ChangeSportMenuAdapterFactory_Factory implements Factory<ChangeSportMenuAdapterFactory> {
  @Override
  public ChangeSportMenuAdapterFactory get() {
    return newInstance();
  }

  public static ChangeSportMenuAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeSportMenuAdapterFactory newInstance() {
    return new ChangeSportMenuAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final ChangeSportMenuAdapterFactory_Factory INSTANCE = new ChangeSportMenuAdapterFactory_Factory();
  }
}
