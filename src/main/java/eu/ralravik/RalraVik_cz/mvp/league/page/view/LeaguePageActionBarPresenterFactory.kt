/*
 * Builds league page action bar presenters through EventListActivityActionBarPresenterBuilder:
 * make adds only a back button and a sub-sport section, while makeWithSharing also adds screenshot
 * and favorite-league buttons. Both methods get their builder from builderFactory at call time.
 * Only makeWithSharing passes the injected screenshot handler and a content view; make passes null
 * for both.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view

import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView
import javax.inject.Inject

class LeaguePageActionBarPresenterFactory @Inject constructor(
    private val eventListActivityScreenshotHandler: EventListActivityScreenshotHandler,
) {

    /**
     * Because this is an internal var, code in the same module can reassign it to supply a
     * different builder, and both make methods will use it.
     */
    internal var builderFactory =
        { eventListActivity: EventListActivity,
          handler: EventListActivityScreenshotHandler?,
          contentView: ViewGroup?
            ->
            EventListActivityActionBarPresenterBuilder(
                eventListActivity, handler, contentView
            )
        }

    fun make(sportId: Int, eventListActivity: EventListActivity): ActivityActionBarPresenter {
        // No handler or content view is given here, and no screenshot button is added.
        return builderFactory.invoke(eventListActivity, null, null)
            .addBackButton()
            .addSubSportSection(sportId)
            .build()
    }

    fun makeWithSharing(
        sportId: Int,
        topLeagueKey: String,
        eventListActivity: EventListActivity,
        shareInfo: ShareIconView.ShareInfo,
        contentView: ViewGroup
    ): ActivityActionBarPresenter {
        // Buttons are added in call order, after the same back and sub-sport steps that make uses.
        return builderFactory.invoke(
            eventListActivity,
            eventListActivityScreenshotHandler,
            contentView
        )
            .addBackButton()
            .addSubSportSection(sportId)
            .addTakeScreenshotButton(sportId, shareInfo)
            .addFavoriteLeagueButton(sportId, topLeagueKey)
            .build()
    }

}
