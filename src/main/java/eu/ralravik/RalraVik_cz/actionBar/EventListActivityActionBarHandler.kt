/*
 * Routes the action-bar actions of an EventListActivity to other screens. It opens the favorites
 * editor as a fragment through the activity, starts search activities with intents, and goes to
 * settings through the Navigator, logging an analytics event before the search and settings moves.
 * The constructor defaults take the navigator, editor arguments and search intent from the
 * activity, so each can be supplied from outside instead.
 */
package eu.ralravik.RalraVik_cz.actionBar

import android.content.Intent
import android.os.Bundle

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.IntentFactory
import eu.ralravik.RalraVik_cz.SearchActivity
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSEditFavoritesFragment
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class EventListActivityActionBarHandler(
    private val eventListActivity: EventListActivity,
    private val navigator: Navigator = eventListActivity.navigator,
    private val editFavoritesArgumentsFactory: () -> Bundle = {
        MyFSEditFavoritesFragment.makeArgumentsForMyFsEditFavorites(
            MainTabs.MYFS
        )
    },
    private val searchActivityIntentFactory: () -> Intent = {
        Intent(
            eventListActivity.applicationContext,
            SearchActivity::class.java
        )
    }
) {
    fun showFavoritesEditTeams() {
        eventListActivity.onItemSelected(
            MyFSEditFavoritesFragment::class.java,
            "",
            editFavoritesArgumentsFactory(),
            true
        )
    }

    fun showFavoritesSearchTeams() {
        // The tab id is fixed to FAVORITES here, whereas showSearch takes it from the active tab.
        eventListActivity.analytics
            .setEventParameter(
                AnalyticsEvent.Key.TAB_ID,
                AnalyticsEvent.MainTabId.FAVORITES.name
            )
            .trackEvent(AnalyticsEvent.Type.SCN_SEARCH)

        val intent = IntentFactory.makeMyTeamsSearchActivityIntent(true)

        eventListActivity.startActivity(intent)
    }


    fun showSearch() {
        // With no active tab, no search event is tracked, but the search screen still opens.
        eventListActivity.activeTab?.let {

            eventListActivity.analytics
                .setEventParameter(
                    AnalyticsEvent.Key.TAB_ID,
                    it.analyticsMainTabId.name
                )
                .trackEvent(AnalyticsEvent.Type.SCN_SEARCH)
        }

        eventListActivity.startActivity(searchActivityIntentFactory())
    }

    fun showSettings() {
        eventListActivity.analytics
            .trackEvent(AnalyticsEvent.Type.USER_PROFILE_ICON)
        navigator.navigateWithinAppTo(Destination.SettingsPage)
    }

    fun back() {
        eventListActivity.backPressed()
    }

}
