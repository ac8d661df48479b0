package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.feature.rate.EmptyShowRateManager;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.view.rate.EmptyRateAppItemProvider;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;

/**
 * Binds both rate-app interfaces to their Empty implementations. Changing either binding changes
 * what every injection site receives.
 */
public abstract class RateAppModule {

    public abstract RateAppItemProvider bindRateAppProvider(EmptyRateAppItemProvider provider);

    public abstract ShowRateManager bindShowRateManager(EmptyShowRateManager manager);

}
