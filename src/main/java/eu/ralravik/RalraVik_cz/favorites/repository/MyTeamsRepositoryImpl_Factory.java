/*
 * Provides MyTeamsRepositoryImpl via Dagger's Factory with no inputs. All create() calls share a
 * single factory from a lazily loaded holder class, yet every get() returns a newly constructed
 * repository.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTeamsRepositoryImpl_Factory implements Factory<MyTeamsRepositoryImpl> {
  private static final class InstanceHolder {
    private static final MyTeamsRepositoryImpl_Factory INSTANCE = new MyTeamsRepositoryImpl_Factory();
  }

  @Override
  public MyTeamsRepositoryImpl get() {
    return newInstance();
  }

  public static MyTeamsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyTeamsRepositoryImpl newInstance() {
    return new MyTeamsRepositoryImpl();
  }
}
