/*
 * Provides a java.util.Calendar by asking the held TimeModule to build one from a CurrentTime,
 * which get() draws from its provider. No value is cached here, so each get() calls the module
 * again with a fresh lookup from the CurrentTime provider.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.CurrentTime;

import java.util.Calendar;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeModule_ProvideCurrentCalendarFactory implements Factory<Calendar> {
  private final TimeModule module;

  /**
   * Pairs with TimeModule_ProvideCurrentTimeFactory, whose product is the CurrentTime type
   * requested here.
   */
  private final Provider<CurrentTime> currentTimeProvider;

  public TimeModule_ProvideCurrentCalendarFactory(TimeModule module,
      Provider<CurrentTime> currentTimeProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public Calendar get() {
    return provideCurrentCalendar(module, currentTimeProvider.get());
  }

  public static TimeModule_ProvideCurrentCalendarFactory create(TimeModule module,
      Provider<CurrentTime> currentTimeProvider) {
    return new TimeModule_ProvideCurrentCalendarFactory(module, currentTimeProvider);
  }

  public static Calendar provideCurrentCalendar(TimeModule instance, CurrentTime currentTime) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentCalendar(currentTime));
  }
}
