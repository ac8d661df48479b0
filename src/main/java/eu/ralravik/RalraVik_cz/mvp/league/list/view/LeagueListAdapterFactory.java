/*
 * Builds or refreshes the event list adapter for one sport and day from a loaded EventListEntity.
 * The first call creates the adapter on the matches tab. Later calls keep the same adapter, swap
 * its data provider and redraw it. Every call also reconfigures the empty screen through the
 * EmptyScreenBuilder it shares with the fragment.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification.AgeVerificationItemProvider;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;
import eu.ralravik.core.translate.Translate;

public final class LeagueListAdapterFactory implements ListAdapterFactory<EventListAdapter, EventListEntity> {
    private final Sport sport;
    private final int day;
    private final EmptyScreenBuilder emptyScreenBuilder;
    private final RateAppItemProvider rateAppItemProvider;
    private final AgeVerificationItemProvider ageVerificationItemProvider;

    /**
     * The EmptyScreenBuilder passed here is the same instance the fragment gives its empty screen
     * manager, so configuring it in makeAdapter changes what that manager shows.
     */
    public LeagueListAdapterFactory(int day, Sport sport, EmptyScreenBuilder emptyScreenBuilder, RateAppItemProvider rateAppItemProvider, AgeVerificationItemProvider ageVerificationItemProvider) {
        this.day = day;
        this.sport = sport;
        this.emptyScreenBuilder = emptyScreenBuilder;
        this.rateAppItemProvider = rateAppItemProvider;
        this.ageVerificationItemProvider = ageVerificationItemProvider;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter eventListAdapter, Context context, EventListEntity entity) {
        if (eventListAdapter == null) {
            eventListAdapter = new EventListAdapter(context, MainTabs.MATCHES, getDataProvider(entity), day);
        } else {
            eventListAdapter.setDataProvider(getDataProvider(entity));
            // Without this, rows already bound are not rebound to the new provider's data.
            eventListAdapter.notifyDataSetChanged();
        }
        entity.configureLeagueListEmptyScreen(emptyScreenBuilder, sport, day);

        return eventListAdapter;
    }

    /**
     * Asks the entity for its league list provider for this day and sport, passing the shared
     * Translate instance and the rate-app and age-verification item providers.
     */
    private EventListAdapter.DataProvider getDataProvider(EventListEntity entity) {
        return entity.getLeagueListDataProvider(day, sport, Translate.INSTANCE, rateAppItemProvider, ageVerificationItemProvider);
    }
}
