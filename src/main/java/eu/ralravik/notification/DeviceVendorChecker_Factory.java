/*
 * Dagger factory for DeviceVendorChecker, which has no dependencies. create returns one lazily
 * created shared factory, while get and newInstance each build a new checker.
 */
package eu.ralravik.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceVendorChecker_Factory implements Factory<DeviceVendorChecker> {
  @Override
  public DeviceVendorChecker get() {
    return newInstance();
  }

  public static DeviceVendorChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceVendorChecker newInstance() {
    return new DeviceVendorChecker();
  }

  private static final class InstanceHolder {
    private static final DeviceVendorChecker_Factory INSTANCE = new DeviceVendorChecker_Factory();
  }
}
