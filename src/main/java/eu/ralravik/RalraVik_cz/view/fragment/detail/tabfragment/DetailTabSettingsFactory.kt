/*
 * Builds a DetailTabSettings for a list position from dependencies fixed at construction;
 * TabAdapter.getView calls create the first time it meets a position. Only the position varies
 * between calls, so every settings object shares the same context, listeners, config and sport id
 * getter.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.FakeAdapter
import eu.ralravik.RalraVik_cz.view.DrawViewFiller
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreClickedListener
import eu.ralravik.core.config.Config

class DetailTabSettingsFactory(
        private val context: Context,
        private val inflater: LayoutInflater,
        private val fakeAdapter: FakeAdapter?,
        private val day:Int,
        private val sportId: () -> Int,
        private val drawMatchPointerListener: DrawViewFiller.OnMatchPointerClickedListener,
        private val config: Config,
        private val lifecycleOwner: LifecycleOwner,
        private val h2hShowMoreClickedListener: ShowMoreClickedListener? = null,
        private val redirectToOddsTabListener: EventSummaryViewFiller.OnOddsRedirectClickListener? = null

) {
    fun create(position: Int): DetailTabSettings {
        val resources = context.resources
        // With no fakeAdapter, create(3) stores position 3; otherwise it stores whatever
        // getFakePosition(3) returns.
        val fakePosition = fakeAdapter?.getFakePosition(position) ?: position
        // sportId is passed as the function itself, not its result, so the settings object reads
        // the sport id only when asked.
        return DetailTabSettings(inflater, resources, context, fakePosition, drawMatchPointerListener, day, sportId, config, lifecycleOwner, h2hShowMoreClickedListener, redirectToOddsTabListener)
    }
}
