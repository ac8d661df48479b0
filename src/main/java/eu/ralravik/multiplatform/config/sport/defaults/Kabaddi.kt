/*
 * Sets kabaddi identity, a player-statistics label, extra-time stage names and one extra detail
 * tab on the builder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

class Kabaddi: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Kabaddi
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.kabaddi
        // The PLAYER_STATISTICS translation reuses a string named for cricket; it pairs by name
        // with the PLAYER_STATISTICS tab added at the end.
        builder.translatesBuilder.apply {
            names[Translates.TranslateType.PLAYER_STATISTICS] = strings.detailBookmarkPlayerStatisticsCricket
        }
        builder.namesBuilder.name = builder.namesBuilder.strings.sportKabaddi
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuKabaddi
        // Only extra time and after-extra-time are labelled; penalty stages are not set here.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] =strings.stageExtratimeKabaddiName
            names[EventStage.AfterET] = strings.stageAfterEtKabaddiName
            shortNames[EventStage.Extratime] = strings.stageExtratimeKabaddiNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtKabaddiNameShort
        }
        // Assigns a new one-item list, replacing any additionalTabs the builder held rather than
        // appending to them.
        builder.detailBuilder.additionalTabs = listOf(
            DetailTabType.PLAYER_STATISTICS
        )
    }

}
