/*
 * Exposes KeyModule.provide to Dagger as a Factory<String>. get() and the static provide() both
 * return the view model's key string after a non-null check. create() returns one shared instance
 * because the factory holds no state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventOddsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventOddsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventOddsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of this nested class, and class
   * initialization makes that thread-safe without explicit locks.
   */
  private static final class InstanceHolder {
    private static final EventOddsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventOddsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
