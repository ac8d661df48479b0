package eu.ralravik.sharedlib.config.appConfig;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.defaults.DefaultsFactory;

import java.util.Collections;
import java.util.List;

/**
 * Duel or no-duel config of a sport: it takes the sport's defaults as its parent and sets what
 * differs between the variants. Notifications of a single event can be muted only for duel
 * events.
 */
public final class VariantSportConfig extends SportConfig {

    public interface DefaultsSelector {
        SportConfig select(DefaultsFactory defaultsFactory);
    }

    private final DefaultsSelector defaultsSelector;
    private final boolean isDuel;

    public VariantSportConfig(DefaultsSelector defaultsSelector, boolean isDuel) {
        this.defaultsSelector = defaultsSelector;
        this.isDuel = isDuel;
    }

    @Override
    public List<SportConfig> getParentConfigs(Deps deps) {
        return Collections.singletonList(defaultsSelector.select(deps.defaults()));
    }

    @Override
    public void override(ConfigBuilder builder) {
        builder.notifications().setAllowNotificationMuting(isDuel);
    }
}
