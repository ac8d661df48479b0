/*
 * Exposes the key string from SummaryResultsViewModel_HiltModules.KeyModule as a Factory. get()
 * and the static provide() both return it after Preconditions.checkNotNullFromProvides confirms it
 * is non-null. create() hands out one shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryResultsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so the single instance is built then and
   * reused afterwards.
   */
  private static final class InstanceHolder {
    private static final SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
