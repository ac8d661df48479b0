/*
 * Dagger members injector for LeftMenuCalendarFragment. It holds providers for CurrentTime,
 * TimeZoneProvider and Calendar, and injectMembers takes one value from each and writes it
 * straight into the fragment's fields. Each static inject method sets a single field and can be
 * called on its own. Its annotation records the field it fills. create is a static route to the
 * constructor.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.TimeZoneProvider;

import java.util.Calendar;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeftMenuCalendarFragment_MembersInjector implements MembersInjector<LeftMenuCalendarFragment> {
  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<Calendar> calendarProvider;

  public LeftMenuCalendarFragment_MembersInjector(Provider<CurrentTime> currentTimeProvider,
      Provider<TimeZoneProvider> timeZoneProvider, Provider<Calendar> calendarProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.calendarProvider = calendarProvider;
  }

  public static MembersInjector<LeftMenuCalendarFragment> create(
      Provider<CurrentTime> currentTimeProvider, Provider<TimeZoneProvider> timeZoneProvider,
      Provider<Calendar> calendarProvider) {
    return new LeftMenuCalendarFragment_MembersInjector(currentTimeProvider, timeZoneProvider, calendarProvider);
  }

  @Override
  public void injectMembers(LeftMenuCalendarFragment instance) {
    // Values are requested in a fixed order (current time, time-zone provider, then calendar), and
    // each get may give a new object or a shared one, depending on how the binding is scoped.
    injectCurrentTime(instance, currentTimeProvider.get());
    injectTimeZoneProvider(instance, timeZoneProvider.get());
    injectCalendar(instance, calendarProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuCalendarFragment.calendar")
  public static void injectCalendar(LeftMenuCalendarFragment instance, Calendar calendar) {
    // The fields are assigned directly, so they must be visible to this package and cannot be
    // private.
    instance.calendar = calendar;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuCalendarFragment.currentTime")
  public static void injectCurrentTime(LeftMenuCalendarFragment instance, CurrentTime currentTime) {
    instance.currentTime = currentTime;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuCalendarFragment.timeZoneProvider")
  public static void injectTimeZoneProvider(LeftMenuCalendarFragment instance,
      TimeZoneProvider timeZoneProvider) {
    instance.timeZoneProvider = timeZoneProvider;
  }
}
