/*
 * Sets the two injected fields of an EventNewsTabFragment from Dagger providers. injectMembers
 * asks each Provider for one value and passes it to a static setter that assigns the field
 * directly. The static setters can also be called alone by code that already holds the values.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;

public final class EventNewsTabFragment_MembersInjector implements MembersInjector<EventNewsTabFragment> {

    private final Provider<Dispatchers> dispatchersProvider;

    public EventNewsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider, Provider<EventNewsActions> eventNewsActionsProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.eventNewsActionsProvider = eventNewsActionsProvider;
    }

    private final Provider<EventNewsActions> eventNewsActionsProvider;

    /**
     * Dispatchers are fetched and assigned before the actions. Each get() runs only now, at
     * injection time, so if a provider throws, the earlier field is already set and the later one
     * stays untouched.
     */
    @Override
    public void injectMembers(EventNewsTabFragment instance) {
        injectDispatchers(instance, dispatchersProvider.get());
        injectEventNewsActions(instance, eventNewsActionsProvider.get());
    }

    /**
     * Only stores the providers and does not fetch any value yet.
     */
    public static MembersInjector<EventNewsTabFragment> create(
            Provider<Dispatchers> dispatchersProvider,
            Provider<EventNewsActions> eventNewsActionsProvider) {
        return new EventNewsTabFragment_MembersInjector(dispatchersProvider, eventNewsActionsProvider);
    }

    /**
     * Assigns the field with no null check, so whatever the provider returns, null included, ends
     * up in the fragment.
     */
    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsTabFragment.dispatchers")
    public static void injectDispatchers(EventNewsTabFragment instance, Dispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsTabFragment.eventNewsActions")
    public static void injectEventNewsActions(EventNewsTabFragment instance,
            EventNewsActions eventNewsActions) {
        instance.eventNewsActions = eventNewsActions;
    }
}
