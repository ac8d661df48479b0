/*
 * Exposes the key module's view-model name as a Factory<String>; create() hands out one shared
 * instance, and provide() fails with a null-check error if the module returns null.
 */
package eu.ralravik.RalraVik_cz.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(CalendarFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final CalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
