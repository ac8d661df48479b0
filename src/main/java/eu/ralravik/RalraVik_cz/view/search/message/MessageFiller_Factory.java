package eu.ralravik.RalraVik_cz.view.search.message;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;

import xi.a_2;

/**
 * Provides MessageFiller; Translate and then Config are fetched on every get(), in the
 * constructor's parameter order, and each call returns a new filler.
 */
public final class MessageFiller_Factory implements a_2<MessageFiller> {
  private final a_2<Translate> translateProvider;

  private final a_2<Config> configProvider;

  public MessageFiller_Factory(a_2<Translate> translateProvider,
      a_2<Config> configProvider) {
    this.translateProvider = translateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MessageFiller get() {
    return newInstance(translateProvider.get(), configProvider.get());
  }

  public static MessageFiller_Factory create(a_2<Translate> translateProvider,
      a_2<Config> configProvider) {
    return new MessageFiller_Factory(translateProvider, configProvider);
  }

  public static MessageFiller newInstance(Translate translate, Config config) {
    return new MessageFiller(translate, config);
  }
}
