/*
 * Builds CustomKeysLogger objects for Dagger: get pulls a CrashKit from the stored provider and
 * passes it to newInstance, which calls the constructor. The static create wraps a provider, and
 * the static newInstance builds an instance from an existing CrashKit without any factory.
 */
package eu.ralravik.RalraVik_cz.utils.crashlytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.mobileServices.crash.CrashKit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomKeysLogger_Factory implements Factory<CustomKeysLogger> {
  private final Provider<CrashKit> crashKitProvider;

  public CustomKeysLogger_Factory(Provider<CrashKit> crashKitProvider) {
    this.crashKitProvider = crashKitProvider;
  }

  @Override
  public CustomKeysLogger get() {
    return newInstance(crashKitProvider.get());
  }

  public static CustomKeysLogger_Factory create(Provider<CrashKit> crashKitProvider) {
    return new CustomKeysLogger_Factory(crashKitProvider);
  }

  public static CustomKeysLogger newInstance(CrashKit crashKit) {
    return new CustomKeysLogger(crashKit);
  }
}
