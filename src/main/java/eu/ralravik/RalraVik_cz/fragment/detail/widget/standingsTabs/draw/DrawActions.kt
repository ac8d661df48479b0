/*
 * Turns user actions in the draw standings view into navigation, a toast, a match dialog or events
 * sent to the DrawStateManager. currentRoundTab is written from outside by
 * DrawAdapterFactory.createDataList. onNextClick and onPreviousClick attach its current value,
 * which is -1 until that assignment happens.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.draw.EventInfo
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchDialog
import eu.ralravik.RalraVik_cz.dialog.draw.DrawMatchHeaderFiller
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.repository.model.standings.DrawModel

class DrawActions(
    private val sportId: Int,
    private val actualEventId: String?,
    private val stateManager: DrawStateManager,
    private val navigator: Navigator,
    private val translate: Translate,
    private val sharedToast: SharedToast,
) {

    /**
     * Holds -1 until DrawAdapterFactory stores a validated round index here. It keeps the last
     * valid index when a later build finds the round index out of range.
     */
    var currentRoundTab = -1

    /**
     * Returns false and shows a toast when eventId equals the already open actualEventId, without
     * navigating. Otherwise it opens that event's detail page and returns true. A null
     * actualEventId never matches.
     */
    fun onEventClick(eventId: String): Boolean {
        if (actualEventId == eventId) {
            sharedToast.showToast(translate.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN))
            return false
        }
        navigator.navigateWithinAppTo(Destination.DetailPage(sportId, eventId, null))
        return true
    }

    /**
     * The dialog gets a header built from the event, one EventInfo for each entry of eventInfoList
     * in order, plus actualEventId and sportId.
     */
    fun onMultipleEventsClick(event: DrawModel.Event, drawMatchDialog: DrawMatchDialog) {
        val headerData = DrawMatchHeaderFiller.DrawMatchHeaderModel(event)
        drawMatchDialog.create(
            headerData,
            actualEventId,
            event.eventInfoList.map { EventInfo(it) },
            sportId
        )
    }

    fun onNextClick(currentEventsSize: Int) {
        stateManager.changeState(
            DrawStateManager.ViewEvent.OnNext(
                currentEventsSize,
                currentRoundTab
            )
        )
    }

    fun onPreviousClick(indexes: Pair<Int, Int?>) {
        stateManager.changeState(
            DrawStateManager.ViewEvent.OnPrevious(
                indexes,
                currentRoundTab
            )
        )
    }

    /**
     * Unlike next and previous, this does not read currentRoundTab. The chosen id itself is sent
     * as the new tab.
     */
    fun onRoundTabSelected(roundTabId: Int) {
        stateManager.changeState(DrawStateManager.ViewEvent.SetRoundTab(roundTabId))
    }
}
