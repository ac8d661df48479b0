/*
 * Builds SearchAdapterFactory instances for Dagger from providers of a HeaderFiller and a
 * MessageFiller.
 */
package eu.ralravik.RalraVik_cz.view.search;

import eu.ralravik.RalraVik_cz.view.search.header.HeaderFiller;
import eu.ralravik.RalraVik_cz.view.search.message.MessageFiller;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAdapterFactory_Factory implements Factory<SearchAdapterFactory> {
  private final Provider<HeaderFiller> headerFillerProvider;

  private final Provider<MessageFiller> messageFillerProvider;

  public SearchAdapterFactory_Factory(Provider<HeaderFiller> headerFillerProvider,
      Provider<MessageFiller> messageFillerProvider) {
    this.headerFillerProvider = headerFillerProvider;
    // Providers are only stored here; nothing is resolved until get() runs.
    this.messageFillerProvider = messageFillerProvider;
  }

  @Override
  public SearchAdapterFactory get() {
    // Each call draws fresh values from both providers, so whether fillers are shared depends on
    // how those providers are scoped.
    return newInstance(headerFillerProvider.get(), messageFillerProvider.get());
  }

  public static SearchAdapterFactory_Factory create(Provider<HeaderFiller> headerFillerProvider,
      Provider<MessageFiller> messageFillerProvider) {
    return new SearchAdapterFactory_Factory(headerFillerProvider, messageFillerProvider);
  }

  /**
   * Constructs directly from fillers already at hand, without touching any provider.
   */
  public static SearchAdapterFactory newInstance(HeaderFiller headerFiller,
      MessageFiller messageFiller) {
    return new SearchAdapterFactory(headerFiller, messageFiller);
  }
}
