/*
 * Supplies InfoBoxWebViewPresenter instances through the Dagger Factory interface. The three
 * providers are kept for the factory's lifetime. Each get() call asks every provider for a fresh
 * value and builds a new presenter through newInstance, so no presenter is cached here. create
 * builds the factory from providers, while newInstance builds a presenter directly from ready
 * values.
 */
package eu.ralravik.RalraVik_cz.view.infobox;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoBoxWebViewPresenter_Factory implements Factory<InfoBoxWebViewPresenter> {
    private final Provider<Config> configProvider;
    private final Provider<ActivityStarter> activityStarterProvider;
    private final Provider<Logger> loggerProvider;

    public InfoBoxWebViewPresenter_Factory(Provider<Config> configProvider, Provider<ActivityStarter> activityStarterProvider, Provider<Logger> loggerProvider) {
        this.configProvider = configProvider;
        this.activityStarterProvider = activityStarterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public InfoBoxWebViewPresenter get() {
        // Values are fetched in constructor order: config, then activity starter, then logger.
        return newInstance(configProvider.get(), activityStarterProvider.get(), loggerProvider.get());
    }

    public static InfoBoxWebViewPresenter_Factory create(Provider<Config> configProvider, Provider<ActivityStarter> activityStarterProvider, Provider<Logger> loggerProvider) {
        return new InfoBoxWebViewPresenter_Factory(configProvider, activityStarterProvider, loggerProvider);
    }

    public static InfoBoxWebViewPresenter newInstance(Config config, ActivityStarter activityStarter, Logger logger) {
        return new InfoBoxWebViewPresenter(config, activityStarter, logger);
    }
}
