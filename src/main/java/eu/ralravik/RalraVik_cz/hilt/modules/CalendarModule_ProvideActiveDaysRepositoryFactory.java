/*
 * Builds an ActiveDaysRepository for the dependency graph from a Config, a RepeatFlowFetcher, a
 * HeaderDecorator and a Logger, which it passes to CalendarModule.provideActiveDaysRepository. The
 * instance path and the static path meet in one place: get() resolves the four providers and
 * delegates to the static provideActiveDaysRepository, and that method calls the module and
 * rejects a null result. The constructor and create() only store references, so no dependency is
 * resolved until get() runs.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysRepository;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.network.downloader.RepeatFlowFetcher;
import eu.ralravik.network.request.HeaderDecorator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvideActiveDaysRepositoryFactory implements Factory<ActiveDaysRepository> {
  private final CalendarModule module;

  private final Provider<Config> configProvider;

  private final Provider<RepeatFlowFetcher> flowFetcherProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  private final Provider<Logger> loggerProvider;

  public CalendarModule_ProvideActiveDaysRepositoryFactory(CalendarModule module,
      Provider<Config> configProvider, Provider<RepeatFlowFetcher> flowFetcherProvider,
      Provider<HeaderDecorator> headerDecoratorProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.flowFetcherProvider = flowFetcherProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActiveDaysRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: config,
    // fetcher, header decorator, logger. Every call asks all four again and calls the module
    // again, so whether one repository is reused depends on the providers or the module.
    return provideActiveDaysRepository(module, configProvider.get(), flowFetcherProvider.get(), headerDecoratorProvider.get(), loggerProvider.get());
  }

  public static CalendarModule_ProvideActiveDaysRepositoryFactory create(
      CalendarModule module, Provider<Config> configProvider,
      Provider<RepeatFlowFetcher> flowFetcherProvider,
      Provider<HeaderDecorator> headerDecoratorProvider, Provider<Logger> loggerProvider) {
    return new CalendarModule_ProvideActiveDaysRepositoryFactory(module, configProvider, flowFetcherProvider, headerDecoratorProvider, loggerProvider);
  }

  public static ActiveDaysRepository provideActiveDaysRepository(CalendarModule instance,
      Config config, RepeatFlowFetcher flowFetcher, HeaderDecorator headerDecorator, Logger logger) {
    // checkNotNull throws a NullPointerException when the module returns null, so callers of get()
    // never receive a null repository.
    return Preconditions.checkNotNull(instance.provideActiveDaysRepository(config, flowFetcher, headerDecorator, logger));
  }
}
