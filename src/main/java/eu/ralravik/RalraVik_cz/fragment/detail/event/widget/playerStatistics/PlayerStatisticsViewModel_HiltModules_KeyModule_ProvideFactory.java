/*
 * Exposes KeyModule.provide as a Factory of String. The factory holds no state, so create hands
 * out one shared instance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(PlayerStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE only on the first create call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PlayerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
