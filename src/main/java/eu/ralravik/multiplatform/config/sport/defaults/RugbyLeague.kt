/*
 * Fills a shared Config.Builder with rugby league values: the sport id, its icon, full and menu
 * names, long and short labels for four event stages, and an incident-based summary for event
 * detail. Each step writes into a sub-builder reached through the passed builder, so the method
 * returns nothing and acts only on that builder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig

class RugbyLeague : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.RugbyLeague

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.rugbyLeague
        }

        builder.namesBuilder.apply {
            name = strings.sportRugbyLeague
            menuName = strings.menuRugbyLeague
            // The same four stages go into names and shortNames, so a stage added to one map needs
            // a matching entry in the other.
            eventStageNamesBuilder.apply {
                names.apply {
                    put(EventStage.Extratime, strings.stageExtratimeRugbyLeagueName)
                    put(EventStage.Penalty, strings.stagePenaltyRugbyLeagueName)
                    put(EventStage.AfterET, strings.stageAfterEtRugbyLeagueName)
                    put(EventStage.AfterPen, strings.stageAfterPenRugbyLeagueName)
                }
                shortNames.apply {
                    put(EventStage.Extratime, strings.stageExtratimeRugbyLeagueNameShort)
                    put(EventStage.Penalty, strings.stagePenaltyRugbyLeagueNameShort)
                    put(EventStage.AfterET, strings.stageAfterEtRugbyLeagueNameShort)
                    put(EventStage.AfterPen, strings.stageAfterPenRugbyLeagueNameShort)
                }
            }
        }

        builder.detailBuilder.summaryType = SummaryType.INCIDENTS
    }
}
