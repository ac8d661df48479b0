/*
 * Sets futsal settings on the given Config.Builder: the sport value, its icon, full and menu
 * names, and long and short labels for extra time, penalty, after extra time and after penalties.
 * It also sets icons for nine incident types and an incident-based summary for the detail screen.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType

class Futsal : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Futsal
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.futsal
        }
        builder.namesBuilder.apply {
            name = strings.sportFutsal
            menuName = strings.menuFutsal
            eventStageNamesBuilder.apply {
                // The four stage keys are the same ones used in FieldHockey and Floorball; only
                // the futsal strings differ.
                names.put(EventStage.Extratime, strings.stageExtratimeFutsalName)
                names.put(EventStage.Penalty, strings.stagePenaltyFutsalName)
                names.put(EventStage.AfterET, strings.stageAfterEtFutsalName)
                names.put(EventStage.AfterPen, strings.stageAfterPenFutsalName)
                shortNames.put(EventStage.Extratime, strings.stageExtratimeFutsalNameShort)
                shortNames.put(EventStage.Penalty, strings.stagePenaltyFutsalNameShort)
                shortNames.put(EventStage.AfterET, strings.stageAfterEtFutsalNameShort)
                shortNames.put(EventStage.AfterPen, strings.stageAfterPenFutsalNameShort)
            }
        }
        builder.incidentIconResolverBuilder.apply {
            iconByIncidentType[EventIncidentType.GOAL] = drawable.incidents.ic_incident_futsal_ball
            iconByIncidentType[EventIncidentType.OWN_GOAL] = drawable.incidents.ic_incident_futsal_own_goal
            // Both substitution directions map to one shared icon; IN is written before OUT here,
            // unlike Floorball, but each is a separate key, so the result is the same.
            iconByIncidentType[EventIncidentType.SUBSTITUTION_IN] = drawable.incidents.ic_incident_substitution
            iconByIncidentType[EventIncidentType.SUBSTITUTION_OUT] = drawable.incidents.ic_incident_substitution
            iconByIncidentType[EventIncidentType.RED_CARD] = drawable.incidents.ic_incident_red_card
            iconByIncidentType[EventIncidentType.YELLOW_CARD] = drawable.incidents.ic_incident_yellow_card
            // VIRTUAL_YELLOW_RED_CARD gets its own combined yellow-red icon, distinct from the
            // separate red and yellow card icons.
            iconByIncidentType[EventIncidentType.VIRTUAL_YELLOW_RED_CARD] = drawable.incidents.ic_incident_yellow_red_card
            // A penalty kick and a missed penalty share the exclamation icon, so the icon alone
            // does not tell them apart.
            iconByIncidentType[EventIncidentType.PENALTY_KICK] = drawable.incidents.ic_incident_exclamation
            iconByIncidentType[EventIncidentType.PENALTY_MISSED] = drawable.incidents.ic_incident_exclamation
        }
        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
        }
    }
}
