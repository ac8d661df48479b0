/*
 * Fills the four injected fields of EventReportTabFragment: dispatchers, analytics, navigator and
 * config, from providers given at construction. injectMembers pulls one value from each provider
 * and writes it through a static per-field helper, which other code can also call with a ready
 * value. The fields are assigned directly, so they must stay visible to this class within the
 * package.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class EventReportTabFragment_MembersInjector implements MembersInjector<EventReportTabFragment> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Config> configProvider;
    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * The parameter order is dispatchers, analytics, navigator, config, which is not the order the
     * fields are declared in, so callers of create must pass providers in this parameter order.
     */
    public EventReportTabFragment_MembersInjector(Provider<Dispatchers> provider, Provider<Analytics> provider2, Provider<Navigator> provider3, Provider<Config> provider4) {
        this.dispatchersProvider = provider;
        this.analyticsProvider = provider2;
        this.navigatorProvider = provider3;
        this.configProvider = provider4;
    }

    public static MembersInjector<EventReportTabFragment> create(Provider<Dispatchers> provider, Provider<Analytics> provider2, Provider<Navigator> provider3, Provider<Config> provider4) {
        return new EventReportTabFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * The annotation records the fully qualified name of the field that each helper writes.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment.analytics")
    public static void injectAnalytics(EventReportTabFragment eventReportTabFragment, Analytics analytics) {
        eventReportTabFragment.analytics = analytics;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment.config")
    public static void injectConfig(EventReportTabFragment eventReportTabFragment, Config config) {
        eventReportTabFragment.config = config;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment.dispatchers")
    public static void injectDispatchers(EventReportTabFragment eventReportTabFragment, Dispatchers dispatchers) {
        eventReportTabFragment.dispatchers = dispatchers;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment.navigator")
    public static void injectNavigator(EventReportTabFragment eventReportTabFragment, Navigator navigator) {
        eventReportTabFragment.navigator = navigator;
    }

    /**
     * Each provider's get runs once per call, in the order dispatchers, analytics, navigator,
     * config. If one throws, the fields before it are already set and the rest keep their old
     * values.
     */
    public void injectMembers(EventReportTabFragment eventReportTabFragment) {
        injectDispatchers(eventReportTabFragment, this.dispatchersProvider.get());
        injectAnalytics(eventReportTabFragment, this.analyticsProvider.get());
        injectNavigator(eventReportTabFragment, this.navigatorProvider.get());
        injectConfig(eventReportTabFragment, this.configProvider.get());
    }
}
