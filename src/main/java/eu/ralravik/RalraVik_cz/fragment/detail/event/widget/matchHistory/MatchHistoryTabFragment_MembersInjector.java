/*
 * Fills the dispatchers and analytics fields of a MatchHistoryTabFragment from two providers.
 * injectMembers() calls get() on each provider for every fragment it injects and hands the results
 * to static setters that write the fields directly. The setters can also be called on their own,
 * for example to place test doubles.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MatchHistoryTabFragment_MembersInjector implements MembersInjector<MatchHistoryTabFragment> {
    private final Provider<Dispatchers> dispatchersProvider;
    private final Provider<Analytics> analyticsProvider;

    public MatchHistoryTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Dispatchers are injected before analytics; each provider is asked for a value on every call,
     * so the instances can differ between fragments depending on the provider's scope.
     */
    public void injectMembers(MatchHistoryTabFragment matchHistoryTabFragment) {
        injectDispatchers(matchHistoryTabFragment, this.dispatchersProvider.get());
        injectAnalytics(matchHistoryTabFragment, this.analyticsProvider.get());
    }

    /**
     * Same as the constructor; each call returns a new injector wrapping the given providers.
     */
    public static MembersInjector<MatchHistoryTabFragment> create(Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
        return new MatchHistoryTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryTabFragment.analytics")
    public static void injectAnalytics(MatchHistoryTabFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryTabFragment.dispatchers")
    public static void injectDispatchers(MatchHistoryTabFragment instance, Dispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }
}
