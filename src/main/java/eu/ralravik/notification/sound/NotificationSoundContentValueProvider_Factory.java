/*
 * Supplies NotificationSoundContentValueProvider instances for Dagger. That class takes no
 * dependencies, so the factory holds no state and one shared factory serves every caller.
 */
package eu.ralravik.notification.sound;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSoundContentValueProvider_Factory implements Factory<NotificationSoundContentValueProvider> {
  @Override
  public NotificationSoundContentValueProvider get() {
    return newInstance();
  }

  public static NotificationSoundContentValueProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSoundContentValueProvider newInstance() {
    return new NotificationSoundContentValueProvider();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which yields a single lazily
   * built factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationSoundContentValueProvider_Factory INSTANCE = new NotificationSoundContentValueProvider_Factory();
  }
}
