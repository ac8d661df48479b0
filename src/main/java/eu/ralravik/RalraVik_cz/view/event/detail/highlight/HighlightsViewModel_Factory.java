/*
 * Dagger factory that builds HighlightsViewModel from a provider of HighlightClickListener. get
 * asks the provider for a listener on every call and passes it to newInstance, so each call yields
 * a new view model. create builds the factory from a provider, and newInstance builds a view model
 * from a ready listener.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight;

import eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightClickListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightsViewModel_Factory implements Factory<HighlightsViewModel> {
  private final Provider<HighlightClickListener> highlightsClickListenerProvider;

  public HighlightsViewModel_Factory(
      Provider<HighlightClickListener> highlightsClickListenerProvider) {
    this.highlightsClickListenerProvider = highlightsClickListenerProvider;
  }

  @Override
  public HighlightsViewModel get() {
    // The provider is queried on each call, so the listener's scope is decided by the provider,
    // not here.
    return newInstance(highlightsClickListenerProvider.get());
  }

  public static HighlightsViewModel_Factory create(
      Provider<HighlightClickListener> highlightsClickListenerProvider) {
    return new HighlightsViewModel_Factory(highlightsClickListenerProvider);
  }

  public static HighlightsViewModel newInstance(HighlightClickListener highlightsClickListener) {
    return new HighlightsViewModel(highlightsClickListener);
  }
}
