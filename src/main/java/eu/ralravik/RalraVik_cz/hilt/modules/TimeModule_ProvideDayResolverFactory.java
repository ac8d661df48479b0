/*
 * Supplies a DayResolver from the held TimeModule, which needs no other inputs. Each get() calls
 * provideDayResolver again, and a null return raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.DayResolver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideDayResolverFactory implements Factory<DayResolver> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideDayResolver());
  }
}
