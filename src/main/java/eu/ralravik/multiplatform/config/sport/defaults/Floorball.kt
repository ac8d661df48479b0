/*
 * Sets floorball settings on the given Config.Builder: the sport value, its icon, its names, and
 * long and short labels for the four extra time and penalty stages. It also sets a top scorers
 * standing tab title, icons for four incident types, and an incident-based summary for the detail
 * screen.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType

class Floorball : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Floorball
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.floorball
        }
        builder.namesBuilder.apply {
            name = strings.sportFloorball
            menuName = strings.menuFloorball
            eventStageNamesBuilder.apply {
                names.put(EventStage.Extratime, strings.stageExtratimeFloorballName)
                names.put(EventStage.Penalty, strings.stagePenaltyFloorballName)
                names.put(EventStage.AfterET, strings.stageAfterEtFloorballName)
                names.put(EventStage.AfterPen, strings.stageAfterPenFloorballName)
                shortNames.put(EventStage.Extratime, strings.stageExtratimeFloorballNameShort)
                shortNames.put(EventStage.Penalty, strings.stagePenaltyFloorballNameShort)
                shortNames.put(EventStage.AfterET, strings.stageAfterEtFloorballNameShort)
                shortNames.put(EventStage.AfterPen, strings.stageAfterPenFloorballNameShort)
            }
            // The top scorers tab is the only standing tab title this class sets.
            standingTabNamesBuilder.topScorers = strings.standingTabTopScorersHockeyFloorball
        }
        builder.incidentIconResolverBuilder.apply {
            // Four incident types get icons: goals use a floorball ball, assists a hockey assist
            // icon, and both substitution directions share one substitution icon. Types not listed
            // here, such as cards, get no entry from this class.
            iconByIncidentType[EventIncidentType.GOAL] = drawable.incidents.ic_incident_floorball_ball
            iconByIncidentType[EventIncidentType.ASSISTANCE] = drawable.incidents.ic_incident_hockey_asist
            iconByIncidentType[EventIncidentType.SUBSTITUTION_OUT] = drawable.incidents.ic_incident_substitution
            iconByIncidentType[EventIncidentType.SUBSTITUTION_IN] = drawable.incidents.ic_incident_substitution
        }
        builder.detailBuilder.apply {
            // summaryType is set to INCIDENTS for the detail screen, the same value Futsal uses.
            summaryType = SummaryType.INCIDENTS
        }
    }
}
