/*
 * Fills the six @Inject fields of a WebConfigUpdater from Dagger providers. injectMembers calls
 * get on each provider once per call and writes the result straight into the field. This works
 * because the fields are package-private and this class is in the same package. The static inject
 * methods can also set a single field on their own.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.network.TimeSynchronizer;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.request.HeaderDecorator;
import eu.ralravik.network.response.TextChunksResponseBodyParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebConfigUpdater_MembersInjector implements MembersInjector<WebConfigUpdater> {
  // One provider per injected field; each is resolved only when injectMembers runs, not when this
  // injector is built.
  private final Provider<Downloader> downloaderProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  private final Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider;

  private final Provider<TimeSynchronizer> timeSynchronizerProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  // The parameter order is downloader, header decorator, body parser, time synchronizer,
  // performance manager, analytics, and create passes the arguments on in that same order.
  public WebConfigUpdater_MembersInjector(Provider<Downloader> downloaderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider,
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.downloaderProvider = downloaderProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.textChunksResponseBodyParserProvider = textChunksResponseBodyParserProvider;
    this.timeSynchronizerProvider = timeSynchronizerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory that only forwards to the constructor, taking the same parameter order.
  public static MembersInjector<WebConfigUpdater> create(
      Provider<Downloader> downloaderProvider,
      Provider<HeaderDecorator> headerDecoratorProvider,
      Provider<TextChunksResponseBodyParser> textChunksResponseBodyParserProvider,
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebConfigUpdater_MembersInjector(downloaderProvider, headerDecoratorProvider, textChunksResponseBodyParserProvider, timeSynchronizerProvider, performanceManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WebConfigUpdater instance) {
    injectDownloader(instance, downloaderProvider.get());
    injectHeaderDecorator(instance, headerDecoratorProvider.get());
    injectTextChunksResponseBodyParser(instance, textChunksResponseBodyParserProvider.get());
    injectTimeSynchronizer(instance, timeSynchronizerProvider.get());
    injectPerformanceManager(instance, performanceManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The annotation names the field this method writes; each static injector only assigns its
  // argument to that one field.
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.analytics")
  public static void injectAnalytics(WebConfigUpdater instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.downloader")
  public static void injectDownloader(WebConfigUpdater instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.headerDecorator")
  public static void injectHeaderDecorator(WebConfigUpdater instance,
      HeaderDecorator headerDecorator) {
    instance.headerDecorator = headerDecorator;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.performanceManager")
  public static void injectPerformanceManager(WebConfigUpdater instance,
      PerformanceManager performanceManager) {
    instance.performanceManager = performanceManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.textChunksResponseBodyParser")
  public static void injectTextChunksResponseBodyParser(WebConfigUpdater instance,
      TextChunksResponseBodyParser textChunksResponseBodyParser) {
    instance.textChunksResponseBodyParser = textChunksResponseBodyParser;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater.timeSynchronizer")
  public static void injectTimeSynchronizer(WebConfigUpdater instance,
      TimeSynchronizer timeSynchronizer) {
    instance.timeSynchronizer = timeSynchronizer;
  }
}
