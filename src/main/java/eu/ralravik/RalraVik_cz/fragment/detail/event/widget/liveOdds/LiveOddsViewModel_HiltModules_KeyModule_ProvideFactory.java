/*
 * Exposes the LiveOddsViewModel key string as a Dagger Factory. One shared instance lives in a
 * holder class that loads on first use of create, and provide forwards to KeyModule.provide, with
 * checkNotNullFromProvides rejecting a null result.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveOddsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveOddsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
