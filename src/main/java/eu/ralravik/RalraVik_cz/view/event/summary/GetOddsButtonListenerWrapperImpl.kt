/*
 * Supplies odds-button click listeners by delegating to EventSummaryViewFiller for the given click
 * origin.
 */
package eu.ralravik.RalraVik_cz.view.event.summary

import android.view.View

class GetOddsButtonListenerWrapperImpl: GetOddsButtonListenerWrapper {
    override fun getOddsButtonListener(bookmakerClickOrigin: BookmakerClickOrigin): View.OnClickListener {
        return EventSummaryViewFiller.getOddsButtonListener(bookmakerClickOrigin)
    }
}
