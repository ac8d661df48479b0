/*
 * Fills one statistics row, where a filler calls setViewValue once per node. The name goes
 * straight to its text view. Each side's value is split into main and extra text views and also
 * parsed into one half of a shared comparison bar. The bar only shows both sides once both the
 * home and away nodes have arrived.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.statistics

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsRowLayoutBinding
import eu.ralravik.RalraVik_cz.view.DoubleProgressBarView
import eu.ralravik.RalraVik_cz.view.StatisticsTextViewFiller
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller
import eu.ralravik.sharedlib.data.table.view.statistics.StatisticsNodeId
import eu.ralravik.sharedlib.utils.NumberUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Parsed values are scaled to integers that keep three decimals, e.g. 0.75 becomes 750.
 */
private const val STATS_MULTIPLIER = 1000

class StatisticsRowViewHolder @JvmOverloads constructor(
    view: View,
    private val statisticsTextViewFiller: StatisticsTextViewFiller = StatisticsTextViewFiller()
) : StatsViewFiller.StatsViewHolder<StatisticsNodeId> {

    private val binding = FragmentEventDetailTabStatisticsRowLayoutBinding.bind(view)

    val statName: AppCompatTextView = binding.statName
    val statHome: AppCompatTextView = binding.statHome
    val statHomeExtra: AppCompatTextView = binding.statHomeExtra
    val statAway: AppCompatTextView = binding.statAway
    val statAwayExtra: AppCompatTextView = binding.statAwayExtra
    val comparison: DoubleProgressBarView = binding.comparison

    /**
     * Captures the leading run of digits and dots, so "54%" yields "54" and a value that starts
     * with text yields an empty group.
     */
    private val patternHome = Pattern.compile("^([.0-9]*).*$")

    /**
     * Returns the scaled numeric prefix, e.g. "12.5 (3)" gives 12.5 × 1000 = 12500;
     * parseDoubleSafe receives 0.0 as its fallback for a prefix it cannot parse.
     */
    private fun getStatsIntValue(stats: String): Int {
        val matcherHome: Matcher = patternHome.matcher(stats)
        matcherHome.find()
        return (NumberUtils.parseDoubleSafe(matcherHome.group(1), 0.0) * STATS_MULTIPLIER).toInt()
    }

    override fun setViewValue(nodeId: StatisticsNodeId?, value: String) {
        when (nodeId) {
            StatisticsNodeId.STAT_NAME -> {
                statName.text = value
            }

            StatisticsNodeId.STAT_HOME -> {
                statisticsTextViewFiller.fill(
                    Common.splitStatistic(value),
                    Pair(statHome, statHomeExtra)
                )
                comparison.leftValue = getStatsIntValue(value)
                // The layout request is skipped while the bar's width is still zero.
                if (comparison.width != 0) {
                    comparison.requestLayout()
                }
            }

            StatisticsNodeId.STAT_AWAY -> {
                statisticsTextViewFiller.fill(
                    Common.splitStatistic(value),
                    Pair(statAway, statAwayExtra)
                )
                comparison.rightValue = getStatsIntValue(value)
                if (comparison.width != 0) {
                    comparison.requestLayout()
                }
            }
            else -> {}
        }
    }
}
