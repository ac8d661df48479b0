/*
 * Shows the title of a statistics section: a filler passes node values to setViewValue, and only
 * the header-name node updates the bound text view, while null and other ids are ignored.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsHeaderLayoutBinding
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId

class StatisticsHeaderViewHolder(view: View) : StatsViewFiller.StatsViewHolder<StatisticsNodeId> {

    /**
     * bind expects the header layout's views, so the holder must wrap a view inflated from that
     * layout.
     */
    val header: AppCompatTextView = FragmentEventDetailTabStatisticsHeaderLayoutBinding.bind(view).header

    override fun setViewValue(nodeId: StatisticsNodeId?, value: String) {
        when (nodeId) {
            StatisticsNodeId.HEADER_NAME -> header.text = value
            else -> {}
        }
    }
}
