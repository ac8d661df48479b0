package eu.ralravik.RalraVik_cz.utils.crashlytics;

import dagger.MembersInjector;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector implements MembersInjector<CustomKeysLogger.CustomKeysLoggerProvider> {
  private final a_2<CustomKeysLogger> customKeysLoggerProvider;

  public CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector(
      a_2<CustomKeysLogger> customKeysLoggerProvider) {
    this.customKeysLoggerProvider = customKeysLoggerProvider;
  }

  @Override
  public void injectMembers(CustomKeysLogger.CustomKeysLoggerProvider instance) {
    injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
  }

  public static MembersInjector<CustomKeysLogger.CustomKeysLoggerProvider> create(
      a_2<CustomKeysLogger> customKeysLoggerProvider) {
    return new CustomKeysLogger_CustomKeysLoggerProvider_MembersInjector(customKeysLoggerProvider);
  }

  public static void injectCustomKeysLogger(
      CustomKeysLogger.CustomKeysLoggerProvider instance, CustomKeysLogger customKeysLogger) {
    instance.customKeysLogger = customKeysLogger;
  }
}
