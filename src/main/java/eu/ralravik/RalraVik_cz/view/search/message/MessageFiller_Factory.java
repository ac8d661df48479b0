/*
 * Builds MessageFiller instances for Dagger from providers of Translate and Config, passed to the
 * constructor in that order.
 */
package eu.ralravik.RalraVik_cz.view.search.message;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageFiller_Factory implements Factory<MessageFiller> {
  private final Provider<Translate> translateProvider;

  private final Provider<Config> configProvider;

  public MessageFiller_Factory(Provider<Translate> translateProvider,
      Provider<Config> configProvider) {
    this.translateProvider = translateProvider;
    // Both providers are kept unresolved until get() is called.
    this.configProvider = configProvider;
  }

  @Override
  public MessageFiller get() {
    // Each call resolves both providers anew before constructing, Translate first.
    return newInstance(translateProvider.get(), configProvider.get());
  }

  public static MessageFiller_Factory create(Provider<Translate> translateProvider,
      Provider<Config> configProvider) {
    return new MessageFiller_Factory(translateProvider, configProvider);
  }

  /**
   * Constructs straight from given values; callers must keep the Translate, Config argument order.
   */
  public static MessageFiller newInstance(Translate translate, Config config) {
    return new MessageFiller(translate, config);
  }
}
