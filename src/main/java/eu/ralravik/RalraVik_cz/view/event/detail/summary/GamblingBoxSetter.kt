/*
 * Picks one responsible-gambling title by wall-clock time and renders it, with the configured
 * body, in a Compose view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import androidx.compose.ui.platform.ComposeView

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view.GambleResponsibleBox
import eu.ralravik.core.config.Config

object GamblingBoxSetter {
    private const val REFRESH_INTERVAL = 45_000L
    fun setContent(composeView: ComposeView, config: Config) {
        val gambleResponsiblyTitleList = config.odds.gambleResponsiblyTitles.get()
        // The index advances every 45 seconds and wraps around the list, e.g. at 100000 ms with
        // three titles, 100000 / 45000 = 2 and 2 % 3 = 2; the list must not be empty.
        val index = ((System.currentTimeMillis() / REFRESH_INTERVAL) % gambleResponsiblyTitleList.size).toInt()
        composeView.setContent { GambleResponsibleBox(gamblingTitle = gambleResponsiblyTitleList[index], config.odds.gambleResponsiblyBody) }
    }
}
