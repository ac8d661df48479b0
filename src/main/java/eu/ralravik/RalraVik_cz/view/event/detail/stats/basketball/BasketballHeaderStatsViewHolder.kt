/*
 * Fills the header row of a basketball stats table. Each setViewValue call sends one string to the
 * name, points, assists or rebounds view, chosen by node id; a null id or any other id does
 * nothing.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatsHeaderLayoutBinding
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId

class BasketballHeaderStatsViewHolder(view: View) :
    StatsViewFiller.StatsViewHolder<BasketballNodeId> {

    /**
     * Binds to a view that is already inflated, so the view passed in has to come from the stats
     * header layout.
     */
    private val binding = FragmentEventDetailTabStatsHeaderLayoutBinding.bind(view)

    val playerName = binding.playerName
    val points = binding.points
    val assistance = binding.assistance
    val rebounds = binding.rebounds

    override fun setViewValue(id: BasketballNodeId?, value: String) {
        when (id) {
            BasketballNodeId.PARTICIPANT_NAME -> playerName.setText(value)
            BasketballNodeId.POINTS -> points.setText(value)
            BasketballNodeId.ASSISTANCE -> assistance.setText(value)
            BasketballNodeId.REBOUNDS -> rebounds.setText(value)
            else -> {}
        }
    }
}
