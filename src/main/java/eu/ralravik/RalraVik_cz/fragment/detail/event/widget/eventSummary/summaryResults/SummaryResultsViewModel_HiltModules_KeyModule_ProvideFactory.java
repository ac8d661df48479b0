package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import nh.b_2;

import xi.a_2;

public final class SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, because the factory keeps no state.
   */
  public static SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(SummaryResultsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create() first runs. JVM class initialization makes
   * that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
