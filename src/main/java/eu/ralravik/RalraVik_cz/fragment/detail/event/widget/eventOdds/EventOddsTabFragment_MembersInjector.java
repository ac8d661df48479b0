/*
 * Fills the four injected fields of an EventOddsTabFragment (dispatchers, navigator, config and
 * analytics) from Dagger providers. injectMembers fetches one value per provider, in that fixed
 * order, and passes each to a static setter that assigns the field directly. create wraps the
 * providers without fetching anything. The setters can be used alone when the values are already
 * at hand.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class EventOddsTabFragment_MembersInjector implements MembersInjector<EventOddsTabFragment> {

    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * Parameters come in the same order as in create. The later-declared configProvider and
     * analyticsProvider fields are final and get their values here as well.
     */
    public EventOddsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider, Provider<Navigator> navigatorProvider, Provider<Config> configProvider, Provider<Analytics> analyticsProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    private final Provider<Config> configProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * Each get() runs at injection time. If, say, the config provider throws, dispatchers and
     * navigator are already set while config and analytics stay unset.
     */
    @Override
    public void injectMembers(EventOddsTabFragment instance) {
        injectDispatchers(instance, dispatchersProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectConfig(instance, configProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static MembersInjector<EventOddsTabFragment> create(
            Provider<Dispatchers> dispatchersProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Config> configProvider,
            Provider<Analytics> analyticsProvider) {
        return new EventOddsTabFragment_MembersInjector(dispatchersProvider, navigatorProvider, configProvider, analyticsProvider);
    }

    /**
     * No null check: whatever the provider returns, null included, is written to the field as is.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment.dispatchers")
    public static void injectDispatchers(EventOddsTabFragment instance, Dispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    /**
     * Each setter touches only its own field, so the setters can be called in any combination.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment.navigator")
    public static void injectNavigator(EventOddsTabFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment.config")
    public static void injectConfig(EventOddsTabFragment instance, Config config) {
        instance.config = config;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment.analytics")
    public static void injectAnalytics(EventOddsTabFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
