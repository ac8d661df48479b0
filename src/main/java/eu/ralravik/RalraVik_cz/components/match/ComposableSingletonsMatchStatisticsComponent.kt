/*
 * Holds one stored composable lambda that renders MatchStatisticsComponent with fixed sample data,
 * so the same lambda instance is reused rather than rebuilt.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel

@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming")
internal object `ComposableSingletons$MatchStatisticsComponentKt` {
    /**
     * The left side shows 3200000 with fraction 0.8f and flag true, and the right side shows 4
     * with 0.2f and false, so the two fractions add up to 1.0.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MatchStatisticsComponent(
            MatchStatisticsComponentModel(
                "Strely celkom",
                MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                    "3200000",
                    "(x)",
                    0.8f,
                    true,
                ),
                MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                    "4",
                    "(y)",
                    0.2f,
                    false,
                ),
            ),
        )
    }
}
