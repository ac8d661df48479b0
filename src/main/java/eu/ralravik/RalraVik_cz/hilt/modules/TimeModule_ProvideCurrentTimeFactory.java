/*
 * Provides the CurrentTime value from the held TimeModule; this is the type
 * TimeModule_ProvideCurrentCalendarFactory takes as input. get() calls the module each time, and
 * checkNotNullFromProvides rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.CurrentTime;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideCurrentTimeFactory implements Factory<CurrentTime> {
  private final TimeModule module;

  public TimeModule_ProvideCurrentTimeFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public CurrentTime get() {
    return provideCurrentTime(module);
  }

  public static TimeModule_ProvideCurrentTimeFactory create(TimeModule module) {
    return new TimeModule_ProvideCurrentTimeFactory(module);
  }

  public static CurrentTime provideCurrentTime(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentTime());
  }
}
