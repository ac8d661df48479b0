/*
 * Adds a top delimiter row to the summary list by inflating the empty-border layout.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import android.view.View

import eu.ralravik.RalraVik_cz.databinding.LayoutDetailEventSummaryEmptyBorderBinding
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface

class SummaryEmptyBorderListable : TabListableInterface {

    /**
     * Ignores convertView and inflates a new view on each call, unattached to parent so that the
     * list adds it itself.
     */
    override fun fillView(settings: DetailTabSettings): View  {
        val inflater = settings.inflater()
        val parent = settings.parent()
        val binding = LayoutDetailEventSummaryEmptyBorderBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * Marks this row as the summary top delimiter type for the list.
     */
    override val viewType: TabListableInterface.ViewType get() {
        return TabListableInterface.ViewType.SUMMARY_TOP_DELIMITER
    }

    override fun viewModel(): ViewFiller.ViewModel<*>? {
        TODO("Not yet implemented")
    }
}
