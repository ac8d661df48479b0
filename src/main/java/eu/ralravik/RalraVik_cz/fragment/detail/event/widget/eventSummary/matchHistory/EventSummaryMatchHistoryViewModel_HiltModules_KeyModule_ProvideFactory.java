/*
 * Offers KeyModule's view model key string as a Dagger Factory. get() and the static provide()
 * return the same name, and create() hands out one shared instance kept in a holder class.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSummaryMatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventSummaryMatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(EventSummaryMatchHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventSummaryMatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventSummaryMatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    static EventSummaryMatchHistoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
