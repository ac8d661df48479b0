/*
 * Supplies the SummaryAdapterTypesViewModel key as a Dagger Factory<String>. get() calls the
 * static provide(), which passes KeyModule.provide through a null check, and create() returns one
 * shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryAdapterTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SummaryAdapterTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryAdapterTypesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This is the holder idiom: the JVM initialises INSTANCE only when instance() is first called,
   * and class initialisation guarantees that only one instance is made.
   */
  private static final class InstanceHolder {
    private static final SummaryAdapterTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryAdapterTypesViewModel_HiltModules_KeyModule_ProvideFactory();

    static SummaryAdapterTypesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
