/*
 * Fills the six injected fields of SlidingCalendarFragment from providers given at construction.
 * injectMembers asks each provider for one value per call and writes it straight into the fragment
 * field; the static inject methods each set one field and can be called on their own. Each
 * @InjectedFieldSignature names the field its method writes.
 */
package eu.ralravik.RalraVik_cz.calendar;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.TimeZoneProvider;

import java.util.Calendar;

public final class SlidingCalendarFragment_MembersInjector implements MembersInjector<SlidingCalendarFragment> {
  /**
   * Providers are kept, not resolved, so values are fetched at injection time.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<Config> configProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<Calendar> calendarProvider;

  private final Provider<Analytics> analyticsProvider;

  public SlidingCalendarFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<Config> configProvider, Provider<CurrentTime> currentTimeProvider,
      Provider<TimeZoneProvider> timeZoneProvider, Provider<Calendar> calendarProvider,
      Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.configProvider = configProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.calendarProvider = calendarProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SlidingCalendarFragment> create(
      Provider<Translate> translateProvider, Provider<Config> configProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<TimeZoneProvider> timeZoneProvider,
      Provider<Calendar> calendarProvider, Provider<Analytics> analyticsProvider) {
    return new SlidingCalendarFragment_MembersInjector(translateProvider, configProvider, currentTimeProvider, timeZoneProvider, calendarProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SlidingCalendarFragment instance) {
    injectTranslate(instance, translateProvider.get());
    injectConfig(instance, configProvider.get());
    injectCurrentTime(instance, currentTimeProvider.get());
    injectTimeZoneProvider(instance, timeZoneProvider.get());
    injectCalendar(instance, calendarProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.analytics")
  public static void injectAnalytics(SlidingCalendarFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.calendar")
  public static void injectCalendar(SlidingCalendarFragment instance, Calendar calendar) {
    instance.calendar = calendar;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.config")
  public static void injectConfig(SlidingCalendarFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.currentTime")
  public static void injectCurrentTime(SlidingCalendarFragment instance, CurrentTime currentTime) {
    instance.currentTime = currentTime;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.timeZoneProvider")
  public static void injectTimeZoneProvider(SlidingCalendarFragment instance,
      TimeZoneProvider timeZoneProvider) {
    instance.timeZoneProvider = timeZoneProvider;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment.translate")
  public static void injectTranslate(SlidingCalendarFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
