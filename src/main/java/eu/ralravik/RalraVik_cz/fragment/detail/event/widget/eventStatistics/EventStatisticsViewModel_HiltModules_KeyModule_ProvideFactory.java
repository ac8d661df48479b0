/*
 * Exposes KeyModule.provide for EventStatisticsViewModel as a stateless Factory of String; create
 * always returns the single InstanceHolder.INSTANCE.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final EventStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
