/*
 * Dagger members injector for FeedDownloaderFactory. It holds one Provider for each of the
 * factory's seven injectable dependencies: downloader, header decorator, two text-chunk body
 * parsers, analytics, dispatchers and logger. injectMembers asks each provider for a value and
 * writes it into the matching field of the given instance. The static inject methods each set one
 * field and can also be called on their own.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.request.HeaderDecorator;
import eu.ralravik.network.response.TextChunksResponseBodyParser;
import eu.ralravik.network.response.TextChunksResponseNoValidationBodyParser;

/**
 * Fields are assigned directly, so the target fields in FeedDownloaderFactory must not be private.
 */
public final class FeedDownloaderFactory_MembersInjector implements MembersInjector<FeedDownloaderFactory> {
  private final Provider<Downloader> downloaderProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  private final Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider;

  private final Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are only stored here; no provider is queried until injectMembers runs.
   */
  public FeedDownloaderFactory_MembersInjector(
      Provider<Downloader> downloaderProvider, Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider,
      Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider,
      Provider<Analytics> analyticsProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<Logger> loggerProvider) {
    this.downloaderProvider = downloaderProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.textChunksResponseBodyParserProvider = textChunksResponseBodyParserProvider;
    this.textChunksResponseNoValidationBodyParserProvider = textChunksResponseNoValidationBodyParserProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, returned under the MembersInjector
   * interface.
   */
  public static MembersInjector<FeedDownloaderFactory> create(
      Provider<Downloader> downloaderProvider, Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider,
      Provider<TextChunksResponseNoValidationBodyParser> textChunksResponseNoValidationBodyParserProvider,
      Provider<Analytics> analyticsProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<Logger> loggerProvider) {
    return new FeedDownloaderFactory_MembersInjector(downloaderProvider, headerDecoratorProvider, textChunksResponseBodyParserProvider, textChunksResponseNoValidationBodyParserProvider, analyticsProvider, dispatchersProvider, loggerProvider);
  }

  /**
   * The fields are set in the order listed, and get() is called once per field on every injection,
   * so whether instances are shared depends on each provider's scope.
   */
  @Override
  public void injectMembers(FeedDownloaderFactory instance) {
    injectDownloader(instance, downloaderProvider.get());
    injectHeaderDecorator(instance, headerDecoratorProvider.get());
    injectTextChunksResponseBodyParser(instance, textChunksResponseBodyParserProvider.get());
    injectTextChunksResponseNoValidationBodyParser(instance, textChunksResponseNoValidationBodyParserProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, which ties the method to
   * that field by name.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.downloader")
  public static void injectDownloader(FeedDownloaderFactory instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.headerDecorator")
  public static void injectHeaderDecorator(FeedDownloaderFactory instance,
      HeaderDecorator headerDecorator) {
    instance.headerDecorator = headerDecorator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.textChunksResponseBodyParser")
  public static void injectTextChunksResponseBodyParser(FeedDownloaderFactory instance,
      TextChunksResponseBodyParser textChunksResponseBodyParser) {
    instance.textChunksResponseBodyParser = textChunksResponseBodyParser;
  }

  /**
   * This is the variant without validation; it is kept in a separate field from the validating
   * parser.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.textChunksResponseNoValidationBodyParser")
  public static void injectTextChunksResponseNoValidationBodyParser(
      FeedDownloaderFactory instance,
      TextChunksResponseNoValidationBodyParser textChunksResponseNoValidationBodyParser) {
    instance.textChunksResponseNoValidationBodyParser = textChunksResponseNoValidationBodyParser;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.analytics")
  public static void injectAnalytics(FeedDownloaderFactory instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.dispatchers")
  public static void injectDispatchers(FeedDownloaderFactory instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The last field set by injectMembers; the logger is only in place once the whole injection has
   * finished.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory.logger")
  public static void injectLogger(FeedDownloaderFactory instance, Logger logger) {
    instance.logger = logger;
  }
}
