/*
 * Gives Dagger a way to build CalendarFragmentViewModel from three providers: active-days
 * repository, args processor and saved state. The providers are only stored; each get() pulls one
 * value from each, in constructor order, and hands them to newInstance, which creates a new view
 * model.
 */
package eu.ralravik.RalraVik_cz.calendar;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalendarFragmentViewModel_Factory implements Factory<CalendarFragmentViewModel> {
  private final Provider<ActiveDaysRepository> activeDaysRepositoryProvider;

  private final Provider<CalendarArgsProcessor> calendarArgsProcessorProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public CalendarFragmentViewModel_Factory(
      Provider<ActiveDaysRepository> activeDaysRepositoryProvider,
      Provider<CalendarArgsProcessor> calendarArgsProcessorProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.activeDaysRepositoryProvider = activeDaysRepositoryProvider;
    this.calendarArgsProcessorProvider = calendarArgsProcessorProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public CalendarFragmentViewModel get() {
    // Calling get() twice builds two view models; whether their arguments are shared is up to the
    // providers.
    return newInstance(activeDaysRepositoryProvider.get(), calendarArgsProcessorProvider.get(), savedStateProvider.get());
  }

  public static CalendarFragmentViewModel_Factory create(
      Provider<ActiveDaysRepository> activeDaysRepositoryProvider,
      Provider<CalendarArgsProcessor> calendarArgsProcessorProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    // Static wrapper over the constructor; no provider is queried here.
    return new CalendarFragmentViewModel_Factory(activeDaysRepositoryProvider, calendarArgsProcessorProvider, savedStateProvider);
  }

  /**
   * Argument order must match the view model constructor: repository, processor, saved state.
   */
  public static CalendarFragmentViewModel newInstance(ActiveDaysRepository activeDaysRepository,
      CalendarArgsProcessor calendarArgsProcessor, SavedStateHandle savedStateHandle) {
    return new CalendarFragmentViewModel(activeDaysRepository, calendarArgsProcessor, savedStateHandle);
  }
}
