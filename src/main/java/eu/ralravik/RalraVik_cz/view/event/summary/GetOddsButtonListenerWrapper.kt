package eu.ralravik.RalraVik_cz.view.event.summary

import android.view.View

/**
 * Gives the click listener of an odds button that opens the bookmaker for the given origin.
 */
interface GetOddsButtonListenerWrapper {
    fun getOddsButtonListener(bookmakerClickOrigin: BookmakerClickOrigin): View.OnClickListener
}
