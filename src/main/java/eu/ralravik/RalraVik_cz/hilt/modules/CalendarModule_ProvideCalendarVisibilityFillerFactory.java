/*
 * Supplies a CalendarVisibilityFiller by calling CalendarModule.provideCalendarVisibilityFiller on
 * the stored module. get() routes through the static helper, which null-checks the result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.calendar.CalendarVisibilityFiller;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvideCalendarVisibilityFillerFactory implements Factory<CalendarVisibilityFiller> {
  private final CalendarModule module;

  public CalendarModule_ProvideCalendarVisibilityFillerFactory(CalendarModule module) {
    this.module = module;
  }

  @Override
  public CalendarVisibilityFiller get() {
    return provideCalendarVisibilityFiller(module);
  }

  public static CalendarModule_ProvideCalendarVisibilityFillerFactory create(CalendarModule module) {
    return new CalendarModule_ProvideCalendarVisibilityFillerFactory(module);
  }

  public static CalendarVisibilityFiller provideCalendarVisibilityFiller(CalendarModule instance) {
    // A null return raises a NullPointerException. This factory keeps no result, so every get()
    // asks the module anew.
    return Preconditions.checkNotNull(instance.provideCalendarVisibilityFiller());
  }
}
