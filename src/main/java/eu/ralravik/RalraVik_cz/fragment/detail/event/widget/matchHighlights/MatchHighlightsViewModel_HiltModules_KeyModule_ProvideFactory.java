/*
 * Exposes the MatchHighlightsViewModel key string as a Dagger Factory. One shared instance lives
 * in a holder class that loads on first use of create, and provide forwards to KeyModule.provide,
 * with checkNotNullFromProvides rejecting a null result.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MatchHighlightsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchHighlightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
