/*
 * Holds the per-row settings for the detail tab list. It adds the row position, day, config, sport
 * id getter, an optional lifecycle owner and optional click listeners to the inflater, resources
 * and context kept by ViewFiller.BaseSettings.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.view.DrawViewFiller
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener
import eu.ralravik.core.config.Config

class DetailTabSettings @JvmOverloads constructor(
        inflater: LayoutInflater,
        resources: Resources,
        context: Context,
        val position: Int,
        val drawMatchPointerListener: DrawViewFiller.OnMatchPointerClickedListener,
        val day: Int,
        private val sportIdGetter: () -> Int,
        val config: Config,
        val lifecycleOwner: LifecycleOwner? = null,
        val h2hShowMoreClickedListener: ShowMoreClickedListener? = null,
        val redirectToOddsTabListener: EventSummaryViewFiller.OnOddsRedirectClickListener? = null
): ViewFiller.BaseSettings(inflater, resources, context) {
    /**
     * Calls sportIdGetter on every read, so two reads can return different ids rather than one
     * fixed at construction.
     */
    val sportId get() = sportIdGetter()
}
