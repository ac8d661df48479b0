/*
 * Stateless Dagger factory for SoundsStorageHelper: create() returns one shared factory, while
 * each get() constructs a new helper.
 */
package eu.ralravik.notification.sound;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoundsStorageHelper_Factory implements Factory<SoundsStorageHelper> {
  @Override
  public SoundsStorageHelper get() {
    return newInstance();
  }

  public static SoundsStorageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoundsStorageHelper newInstance() {
    return new SoundsStorageHelper();
  }

  /**
   * Initialized only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SoundsStorageHelper_Factory INSTANCE = new SoundsStorageHelper_Factory();
  }
}
