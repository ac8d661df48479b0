/*
 * Dagger factory for DatabaseProvider: create hands out one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new DatabaseProvider on every call.
 */
package eu.ralravik.RalraVik_cz.db;

import dagger.internal.Factory;

public final class DatabaseProvider_Factory implements Factory<DatabaseProvider> {
  @Override
  public DatabaseProvider get() {
    return newInstance();
  }

  public static DatabaseProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseProvider newInstance() {
    return new DatabaseProvider();
  }

  private static final class InstanceHolder {
    private static final DatabaseProvider_Factory INSTANCE = new DatabaseProvider_Factory();
  }
}
