/*
 * Fills a Config.Builder with beach soccer defaults in override: sport, icon, names, full and
 * short labels for four event stages, and a results-based summary in the detail view.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig

class BeachSoccer : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.BeachSoccer

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.beachSoccer
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportBeachSoccer
            menuName = strings.menuBeachSoccer
        }

        builder.namesBuilder.eventStageNamesBuilder.apply {
            // Extratime, Penalty, AfterET and AfterPen each get a full name here and a short name
            // below; these are the same four stages Bandy labels, but with beach soccer strings.
            names[EventStage.Extratime] = strings.stageExtratimeBeachSoccerName
            names[EventStage.Penalty] = strings.stagePenaltyBeachSoccerName
            names[EventStage.AfterET] = strings.stageAfterEtBeachSoccerName
            names[EventStage.AfterPen] = strings.stageAfterPenBeachSoccerName
            shortNames[EventStage.Extratime] = strings.stageExtratimeBeachSoccerNameShort
            shortNames[EventStage.Penalty] = strings.stagePenaltyBeachSoccerNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtBeachSoccerNameShort
            shortNames[EventStage.AfterPen] = strings.stageAfterPenBeachSoccerNameShort
        }


        // detail
        builder.detailBuilder.apply {
            // Uses RESULTS as the summary type, whereas American football and Aussie rules choose
            // INCIDENTS.
            summaryType = SummaryType.RESULTS
        }
    }

}
