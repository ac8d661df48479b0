/*
 * Fills the four injected fields of an existing Net from Dagger providers. injectMembers asks each
 * provider for a value on every call and stores it through one static setter per field. The
 * setters write Net's package-private fields directly, and the annotation on each names the field
 * it fills.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import eu.ralravik.core.config.Config;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.request.HeaderDecorator;
import eu.ralravik.network.response.TextChunksResponseNoValidationBodyParser;

public final class Net_MembersInjector implements MembersInjector<Net> {
  private final Provider<Downloader> downloaderProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  private final Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider;

  private final Provider<Config> configProvider;

  public Net_MembersInjector(Provider<Downloader> downloaderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider,
      Provider<Config> configProvider) {
    this.downloaderProvider = downloaderProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.textChunksResponseNoValidationBodyParserProvider = textChunksResponseNoValidationBodyParserProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<Net> create(Provider<Downloader> downloaderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider,
      Provider<Config> configProvider) {
    return new Net_MembersInjector(downloaderProvider, headerDecoratorProvider, textChunksResponseNoValidationBodyParserProvider, configProvider);
  }

  @Override
  public void injectMembers(Net instance) {
    // The four writes are independent, and none reads another field, so their order has no effect.
    // Because providers are queried on every call, whether two Net instances share an object
    // depends on the provider's binding.
    injectDownloader(instance, downloaderProvider.get());
    injectHeaderDecorator(instance, headerDecoratorProvider.get());
    injectTextChunksResponseNoValidationBodyParser(instance, textChunksResponseNoValidationBodyParserProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Each setter can be called on its own to fill a single field. A Net left with its config unset
   * fails in make, and one left without a downloader fails in requestUrl.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.Net.downloader")
  public static void injectDownloader(Net instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.Net.headerDecorator")
  public static void injectHeaderDecorator(Net instance, HeaderDecorator headerDecorator) {
    instance.headerDecorator = headerDecorator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.Net.textChunksResponseNoValidationBodyParser")
  public static void injectTextChunksResponseNoValidationBodyParser(Net instance,
      TextChunksResponseNoValidationBodyParser textChunksResponseNoValidationBodyParser) {
    instance.textChunksResponseNoValidationBodyParser = textChunksResponseNoValidationBodyParser;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.Net.config")
  public static void injectConfig(Net instance, Config config) {
    instance.config = config;
  }
}
