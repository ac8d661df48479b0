/*
 * Fills one statistics row: it sets the incident name, splits the home and away display values
 * with Common.splitStatistic, and hands each result to StatisticsTextViewFiller with its main and
 * extra text views. The raw values go to the comparison bar.
 */
package eu.ralravik.RalraVik_cz.view

import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsRowLayoutBinding
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.multiplatform.repository.model.EventStatistics

class ComparisonRowFiller constructor(private val statisticsTextViewFiller: StatisticsTextViewFiller = StatisticsTextViewFiller()
) : RecyclerViewFiller<EventStatistics.Group.Row, ViewHolderCompat<FragmentEventDetailTabStatisticsRowLayoutBinding>> {
    override fun fill(
        model: EventStatistics.Group.Row,
        viewHolder: ViewHolderCompat<FragmentEventDetailTabStatisticsRowLayoutBinding>
    ) {
        viewHolder.holder.statName.text = model.incidentName

        val homeWithPercent = Common.splitStatistic(model.valueHome)
        statisticsTextViewFiller.fill(
            homeWithPercent,
            viewHolder.holder.statHome to viewHolder.holder.statHomeExtra
        )
        val awayWithPercent = Common.splitStatistic(model.valueAway)
        statisticsTextViewFiller.fill(
            awayWithPercent,
            viewHolder.holder.statAway to viewHolder.holder.statAwayExtra
        )

        viewHolder.holder.comparison.leftValue = model.valueRawHome
        viewHolder.holder.comparison.rightValue = model.valueRawAway
        // The bar only needs a new layout when it already has a size. A view with width 0 has not
        // been laid out yet, and its first layout will use the values just set.
        if (viewHolder.holder.comparison.width != 0) viewHolder.holder.comparison.requestLayout()
    }
}
