/*
 * Supplies MyLeaguesRepositoryImpl through Dagger's Factory without any dependencies. create()
 * returns one shared factory held in a holder class, which the JVM initialises on first access.
 * get() still builds a new repository on every call.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyLeaguesRepositoryImpl_Factory implements Factory<MyLeaguesRepositoryImpl> {
  private static final class InstanceHolder {
    private static final MyLeaguesRepositoryImpl_Factory INSTANCE = new MyLeaguesRepositoryImpl_Factory();
  }

  @Override
  public MyLeaguesRepositoryImpl get() {
    return newInstance();
  }

  public static MyLeaguesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyLeaguesRepositoryImpl newInstance() {
    return new MyLeaguesRepositoryImpl();
  }
}
