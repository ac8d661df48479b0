/*
 * Sets the customKeysLogger field of a CustomKeysLogger.CustomKeysLoggerProvider for Dagger. The
 * provider passed to create or to the constructor is kept and asked for a CustomKeysLogger on each
 * injectMembers call. That call then delegates to the static injectCustomKeysLogger, which other
 * code can also call to set the same field directly.
 */
package eu.ralravik.RalraVik_cz.utils.crashlytics;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector implements MembersInjector<CustomKeysLogger.CustomKeysLoggerProvider> {
  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  public CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector(
      Provider<CustomKeysLogger> customKeysLoggerProvider) {
    this.customKeysLoggerProvider = customKeysLoggerProvider;
  }

  @Override
  public void injectMembers(CustomKeysLogger.CustomKeysLoggerProvider instance) {
    // The provider is queried once per injection. Whether it hands back a new logger or a shared
    // one depends on how the binding is scoped, not on this class.
    injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
  }

  public static MembersInjector<CustomKeysLogger.CustomKeysLoggerProvider> create(
      Provider<CustomKeysLogger> customKeysLoggerProvider) {
    return new CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector(customKeysLoggerProvider);
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger.CustomKeysLoggerProvider.customKeysLogger")
  public static void injectCustomKeysLogger(
      CustomKeysLogger.CustomKeysLoggerProvider instance, CustomKeysLogger customKeysLogger) {
    instance.customKeysLogger = customKeysLogger;
  }
}
