/*
 * Writes Aussie rules defaults into a Config.Builder in override: sport, icon and names,
 * extra-time stage labels, incident icons, a field grouping limit and collapsed-header flags. Each
 * block assigns into a sub-builder, so only the listed keys and fields change.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType

class AussieRules: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.AussieRules

        // resources
        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.aussieRules
        }

        // names
        builder.namesBuilder.apply {
            name = strings.sportAussieRules
            menuName = strings.menuAussieRules
        }

        // names
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] = strings.stageExtratimeAussieRulesName
            names[EventStage.AfterET] = strings.stageAfterEtAussieRulesName
            shortNames[EventStage.Extratime] = strings.stageExtratimeAussieRulesNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtAussieRulesNameShort
        }

        // incident icons
        builder.incidentIconResolverBuilder.apply {
            // BEHIND and BEHIND_RUSHED below both map to the same behind drawable, so those two
            // incident types show one icon, while GOAL gets the ball icon.
            iconByIncidentType[EventIncidentType.GOAL] = drawable.incidents.ic_incident_aussie_rules_ball
            iconByIncidentType[EventIncidentType.BEHIND] = drawable.incidents.ic_incident_aussie_rules_behind
            iconByIncidentType[EventIncidentType.BEHIND_RUSHED] = drawable.incidents.ic_incident_aussie_rules_behind
        }

        builder.fieldFeaturesBuilder.apply {
            // Caps the incidents group limit at 1 for this sport.
            incidentsGroupLimit = 1
        }

        // detail
        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
            // Both collapsed-header flags are switched on together: the event stage is hidden and
            // the result score is shown bigger.
            isCollapsedHeaderEventStageHidden = true
            isCollapsedHeaderResultScoreBigger = true
        }

    }

}
