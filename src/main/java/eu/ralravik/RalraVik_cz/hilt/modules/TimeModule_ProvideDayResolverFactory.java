package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.DayResolver;

import nh.b_2;

import xi.a_2;

/**
 * Has no dependency beyond TimeModule. The DayResolver is asked for again on every get(), and this
 * class caches nothing.
 */
public final class TimeModule_ProvideDayResolverFactory implements a_2 {
  private final TimeModule module;

  public TimeModule_ProvideDayResolverFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public DayResolver get() {
    return provideDayResolver(module);
  }

  public static TimeModule_ProvideDayResolverFactory create(TimeModule module) {
    return new TimeModule_ProvideDayResolverFactory(module);
  }

  public static DayResolver provideDayResolver(TimeModule instance) {
    return b_2.c(instance.provideDayResolver());
  }
}
