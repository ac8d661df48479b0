/*
 * Writes rugby union settings into the given Config.Builder: sport id, icon, names, long and short
 * labels for four event stages, and the summary type for event detail.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig

class RugbyUnion : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.RugbyUnion

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.rugbyUnion
        }

        builder.namesBuilder.apply {
            name = strings.sportRugbyUnion
            menuName = strings.menuRugbyUnion
            // names holds the full labels and shortNames the short ones, keyed by the same four
            // EventStage values; keep both maps aligned when adding a stage.
            eventStageNamesBuilder.apply {
                names.apply {
                    put(EventStage.Extratime, strings.stageExtratimeRugbyUnionName)
                    put(EventStage.Penalty, strings.stagePenaltyRugbyUnionName)
                    put(EventStage.AfterET, strings.stageAfterEtRugbyUnionName)
                    put(EventStage.AfterPen, strings.stageAfterPenRugbyUnionName)
                }
                shortNames.apply {
                    put(EventStage.Extratime, strings.stageExtratimeRugbyUnionNameShort)
                    put(EventStage.Penalty, strings.stagePenaltyRugbyUnionNameShort)
                    put(EventStage.AfterET, strings.stageAfterEtRugbyUnionNameShort)
                    put(EventStage.AfterPen, strings.stageAfterPenRugbyUnionNameShort)
                }
            }
        }
        // Event detail for this sport gets an INCIDENTS summary, the same value the rugby league
        // setup uses.
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS
    }
}
