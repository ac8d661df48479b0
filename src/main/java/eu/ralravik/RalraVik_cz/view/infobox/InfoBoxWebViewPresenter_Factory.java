package eu.ralravik.RalraVik_cz.view.infobox;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Logger;

import xi.a_2;

/**
 * Dagger-style factory for InfoBoxWebViewPresenter. It holds three suppliers and asks each for its
 * value only when a presenter is built.
 */
public final class InfoBoxWebViewPresenter_Factory implements a_2 {
    private final a_2<Config> configProvider;
    private final a_2<ActivityStarter> activityStarterProvider;
    private final a_2<Logger> loggerProvider;

    public InfoBoxWebViewPresenter_Factory(a_2<Config> configProvider, a_2<ActivityStarter> activityStarterProvider, a_2<Logger> loggerProvider) {
        this.configProvider = configProvider;
        this.activityStarterProvider = activityStarterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public InfoBoxWebViewPresenter get() {
        return newInstance(configProvider.get(), activityStarterProvider.get(), loggerProvider.get());
    }

    public static InfoBoxWebViewPresenter_Factory create(a_2<Config> configProvider, a_2<ActivityStarter> activityStarterProvider, a_2<Logger> loggerProvider) {
        return new InfoBoxWebViewPresenter_Factory(configProvider, activityStarterProvider, loggerProvider);
    }

    /**
     * Direct construction path that needs no suppliers.
     */
    public static InfoBoxWebViewPresenter newInstance(Config config, ActivityStarter activityStarter, Logger logger) {
        return new InfoBoxWebViewPresenter(config, activityStarter, logger);
    }
}
