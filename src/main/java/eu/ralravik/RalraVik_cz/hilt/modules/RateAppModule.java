/*
 * Tells Hilt, across the singleton component, to satisfy RateAppItemProvider and ShowRateManager
 * with their Empty implementations. The abstract @Binds methods have no bodies and only map each
 * interface to the class that fills it.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import eu.ralravik.RalraVik_cz.feature.rate.EmptyShowRateManager;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.view.rate.EmptyRateAppItemProvider;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;

@Module
@InstallIn(SingletonComponent.class)
public abstract class RateAppModule {

    @Binds
    public abstract RateAppItemProvider bindRateAppProvider(EmptyRateAppItemProvider provider);

    @Binds
    public abstract ShowRateManager bindShowRateManager(EmptyShowRateManager manager);

}
