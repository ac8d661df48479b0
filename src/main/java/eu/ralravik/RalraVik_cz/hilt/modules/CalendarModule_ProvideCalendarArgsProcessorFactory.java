/*
 * Supplies a CalendarArgsProcessor by calling CalendarModule.provideCalendarArgsProcessor on the
 * stored module. get() delegates to the static helper, which adds a null check on the result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.calendar.CalendarArgsProcessor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvideCalendarArgsProcessorFactory implements Factory<CalendarArgsProcessor> {
  private final CalendarModule module;

  public CalendarModule_ProvideCalendarArgsProcessorFactory(CalendarModule module) {
    this.module = module;
  }

  @Override
  public CalendarArgsProcessor get() {
    return provideCalendarArgsProcessor(module);
  }

  public static CalendarModule_ProvideCalendarArgsProcessorFactory create(CalendarModule module) {
    return new CalendarModule_ProvideCalendarArgsProcessorFactory(module);
  }

  public static CalendarArgsProcessor provideCalendarArgsProcessor(CalendarModule instance) {
    // A null from the module becomes a NullPointerException here instead of being passed on. Each
    // call runs the module method again.
    return Preconditions.checkNotNull(instance.provideCalendarArgsProcessor());
  }
}
