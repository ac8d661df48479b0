package eu.ralravik.RalraVik_cz.utils.crashlytics;

import eu.ralravik.core.mobileServices.crash.CrashKit;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomKeysLogger_Factory implements a_2 {
  private final a_2<CrashKit> crashKitProvider;

  public CustomKeysLogger_Factory(a_2<CrashKit> crashKitProvider) {
    this.crashKitProvider = crashKitProvider;
  }

  @Override
  public CustomKeysLogger get() {
    return newInstance(crashKitProvider.get());
  }

  public static CustomKeysLogger_Factory create(a_2<CrashKit> crashKitProvider) {
    return new CustomKeysLogger_Factory(crashKitProvider);
  }

  public static CustomKeysLogger newInstance(CrashKit crashKit) {
    return new CustomKeysLogger(crashKit);
  }
}
