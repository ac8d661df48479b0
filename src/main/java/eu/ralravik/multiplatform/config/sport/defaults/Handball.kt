/*
 * Writes handball settings into a shared Config.Builder: identity and names first, then per-stage
 * labels, incident icons and one field-features value. Only the keys assigned below change; other
 * entries in these builder maps keep whatever the builder already held.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType

class Handball: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Handball
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.handball
        builder.namesBuilder.name = builder.namesBuilder.strings.sportHandball
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuHandball
        // Each of the four stages gets both a full and a short label, so names and shortNames stay
        // in step for the same keys.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] =strings.stageExtratimeHandballName
            names[EventStage.Penalty] = strings.stagePenaltyHandballName
            names[EventStage.AfterET] = strings.stageAfterEtHandballName
            names[EventStage.AfterPen] = strings.stageAfterPenHandballName
            shortNames[EventStage.Extratime] = strings.stageExtratimeHandballNameShort
            shortNames[EventStage.Penalty] = strings.stagePenaltyHandballNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtHandballNameShort
            shortNames[EventStage.AfterPen] = strings.stageAfterPenHandballNameShort
        }

        // Only goals and yellow and red cards get icons here; other incident types are not mapped
        // by this method.
        builder.incidentIconResolverBuilder.apply {
            iconByIncidentType[EventIncidentType.GOAL] = drawable.incidents.ic_incident_handball_ball
            iconByIncidentType[EventIncidentType.YELLOW_CARD] = drawable.incidents.ic_incident_yellow_card
            iconByIncidentType[EventIncidentType.RED_CARD] = drawable.incidents.ic_incident_red_card
        }
        builder.fieldFeaturesBuilder.incidentsGroupLimit = 1
    }

}
