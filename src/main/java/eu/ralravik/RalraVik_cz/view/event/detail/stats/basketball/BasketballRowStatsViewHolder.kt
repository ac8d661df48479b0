/*
 * Fills one player row of a basketball stats table. The name, points, assists and rebounds are set
 * as text, as in the header. For FLAG_ID the value is a country key: CountryFlagResolverImpl turns
 * it into a drawable resource, which is shown in the flag image.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatsRowLayoutBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId

class BasketballRowStatsViewHolder(view: View) : StatsViewFiller.StatsViewHolder<BasketballNodeId> {

    private val binding = FragmentEventDetailTabStatsRowLayoutBinding.bind(view)

    val flag = binding.nationalityFlag
    val playerName = binding.playerName
    val points = binding.points
    val assistance = binding.assistance
    val rebounds = binding.rebounds

    /**
     * Any id not listed here, and null, leaves every view unchanged, so a reused holder keeps the
     * old value in any cell that gets no new one.
     */
    override fun setViewValue(id: BasketballNodeId?, value: String) {
        when (id) {
            BasketballNodeId.FLAG_ID -> {
                // Here the value is a lookup key, not display text.
                val resourceInt: Int = CountryFlagResolverImpl.resolve(value)
                flag.setImageResource(resourceInt)
            }
            BasketballNodeId.PARTICIPANT_NAME -> playerName.setText(value)
            BasketballNodeId.POINTS -> points.setText(value)
            BasketballNodeId.ASSISTANCE -> assistance.setText(value)
            BasketballNodeId.REBOUNDS -> rebounds.setText(value)
            else -> {}
        }
    }
}
