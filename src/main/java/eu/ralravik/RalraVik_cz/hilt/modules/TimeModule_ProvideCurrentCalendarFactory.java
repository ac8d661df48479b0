package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.CurrentTime;

import java.util.Calendar;

import nh.b_2;

import xi.a_2;

/**
 * Each get() reads CurrentTime again and asks TimeModule for a Calendar from it. Nothing from an
 * earlier call or from factory creation is reused.
 */
public final class TimeModule_ProvideCurrentCalendarFactory implements a_2 {
  private final TimeModule module;

  private final a_2<CurrentTime> currentTimeProvider;

  public TimeModule_ProvideCurrentCalendarFactory(TimeModule module,
      a_2<CurrentTime> currentTimeProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public Calendar get() {
    return provideCurrentCalendar(module, currentTimeProvider.get());
  }

  public static TimeModule_ProvideCurrentCalendarFactory create(TimeModule module,
      a_2<CurrentTime> currentTimeProvider) {
    return new TimeModule_ProvideCurrentCalendarFactory(module, currentTimeProvider);
  }

  public static Calendar provideCurrentCalendar(TimeModule instance, CurrentTime currentTime) {
    return b_2.c(instance.provideCurrentCalendar(currentTime));
  }
}
