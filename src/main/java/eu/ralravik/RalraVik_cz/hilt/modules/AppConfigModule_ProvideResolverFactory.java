package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.sharedlib.config.Resolver;

import nh.b_2;

import xi.a_2;

public final class AppConfigModule_ProvideResolverFactory implements a_2 {
  @Override
  public Resolver get() {
    return provideResolver();
  }

  public static AppConfigModule_ProvideResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Resolver provideResolver() {
    // This calls provideResolver on AppConfigModule itself, not on INSTANCE as the other
    // AppConfigModule factories do. Turning it into an instance method would break this call.
    return b_2.c(AppConfigModule.provideResolver());
  }

  private static final class InstanceHolder {
    private static final AppConfigModule_ProvideResolverFactory INSTANCE = new AppConfigModule_ProvideResolverFactory();
  }
}
