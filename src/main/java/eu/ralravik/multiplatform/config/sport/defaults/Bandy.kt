/*
 * Applies bandy defaults to a Config.Builder in override: sport, icon, names and labels for four
 * event stages.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class Bandy: SportConfig() {

    override fun override(builder: Config.Builder) {
        // Only the sport, resource and name builders are touched; detail and event-list settings
        // stay as the builder had them.
        builder.sport = Sport.Bandy

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.bandy
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBandy
            menuName = strings.menuBandy
        }

        // names
        builder.namesBuilder.eventStageNamesBuilder.apply {
            // Covers Extratime, Penalty, AfterET and AfterPen, each given a full name here and a
            // short name below, so both maps get the same four keys.
            names[EventStage.Extratime] = strings.stageExtratimeBandyName
            names[EventStage.Penalty] = strings.stagePenaltyBandyName
            names[EventStage.AfterET] = strings.stageAfterEtBandyName
            names[EventStage.AfterPen] = strings.stageAfterPenBandyName
            shortNames[EventStage.Extratime] = strings.stageExtratimeBandyNameShort
            shortNames[EventStage.Penalty] = strings.stagePenaltyBandyNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtBandyNameShort
            shortNames[EventStage.AfterPen] = strings.stageAfterPenBandyNameShort
        }

    }

}
