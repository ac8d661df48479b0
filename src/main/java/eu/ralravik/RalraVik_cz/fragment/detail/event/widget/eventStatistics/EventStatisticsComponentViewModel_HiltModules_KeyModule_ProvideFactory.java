/*
 * Supplies the key-set string from KeyModule as a Dagger Factory of String. create returns one
 * shared instance held in InstanceHolder, and both get and the static provide go through
 * KeyModule.provide with a null check.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStatisticsComponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventStatisticsComponentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails here if provide ever returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(EventStatisticsComponentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventStatisticsComponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventStatisticsComponentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
