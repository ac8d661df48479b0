/*
 * Writes water polo values into the given Config.Builder: sport id, icon, full and menu names, and
 * long and short labels for four event stages.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class WaterPolo : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.WaterPolo

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.waterPolo
        }

        builder.namesBuilder.apply {
            name = strings.sportWaterPolo
            menuName = strings.menuWaterPolo
            // Extratime, Penalty, AfterET and AfterPen each get one full label in names and one
            // short label in shortNames. Unlike the rugby and soccer setups, no summary type is
            // set here, so the builder keeps whatever value it already held.
            eventStageNamesBuilder.apply {
                names.apply {
                    put(EventStage.Extratime, strings.stageExtratimeWaterPoloName)
                    put(EventStage.Penalty, strings.stagePenaltyWaterPoloName)
                    put(EventStage.AfterET, strings.stageAfterEtWaterPoloName)
                    put(EventStage.AfterPen, strings.stageAfterPenWaterPoloName)
                }
                shortNames.apply {
                    put(EventStage.Extratime, strings.stageExtratimeWaterPoloNameShort)
                    put(EventStage.Penalty, strings.stagePenaltyWaterPoloNameShort)
                    put(EventStage.AfterET, strings.stageAfterEtWaterPoloNameShort)
                    put(EventStage.AfterPen, strings.stageAfterPenWaterPoloNameShort)
                }
            }
        }
    }
}
