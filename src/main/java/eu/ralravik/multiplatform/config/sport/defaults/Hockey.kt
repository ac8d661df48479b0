/*
 * Fills a Config.Builder with hockey settings: names, stage labels, a top-scorers standing tab
 * title, incident icons, the lineup field and the detail summary type. The nested builders are all
 * reached through the same builder object, so every assignment lands on the builder passed in.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.detail.lineups.FieldLayouts
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType

class Hockey : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Hockey
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.hockey
        builder.namesBuilder.name = builder.namesBuilder.strings.sportHockey
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuHockey
        // Four stages get a full and a short label each; stages not listed here keep the builder's
        // existing entries.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] = strings.stageExtratimeHockeyName
            names[EventStage.Penalty] = strings.stagePenaltyHockeyName
            names[EventStage.AfterET] = strings.stageAfterEtHockeyName
            names[EventStage.AfterPen] = strings.stageAfterPenHockeyName
            shortNames[EventStage.Extratime] = strings.stageExtratimeHockeyNameShort
            shortNames[EventStage.Penalty] = strings.stagePenaltyHockeyNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtHockeyNameShort
            shortNames[EventStage.AfterPen] = strings.stageAfterPenHockeyNameShort
        }
        builder.namesBuilder.standingTabNamesBuilder.apply {
            // The top-scorers tab title uses the string named for hockey and floorball together.
            topScorers = builder.namesBuilder.strings.standingTabTopScorersHockeyFloorball
        }
        builder.incidentIconResolverBuilder.apply {
            iconByIncidentType[EventIncidentType.GOAL] = drawable.incidents.ic_incident_hockey_puck
            // Substitution out and in point to the same icon, so both directions are drawn alike.
            iconByIncidentType[EventIncidentType.ASSISTANCE] = drawable.incidents.ic_incident_hockey_asist
            iconByIncidentType[EventIncidentType.SUBSTITUTION_OUT] = drawable.incidents.ic_incident_substitution
            iconByIncidentType[EventIncidentType.SUBSTITUTION_IN] = drawable.incidents.ic_incident_substitution
            iconByIncidentType[EventIncidentType.GOAL_DISALLOWED] = drawable.incidents.ic_incident_whistle
            iconByIncidentType[EventIncidentType.PENALTY_MISSED] = drawable.incidents.ic_incident_exclamation
        }
        builder.fieldFeaturesBuilder.apply {
            // The field image and FieldLayouts.HOCKEY are set together, so the lineup picture and
            // its layout both come from hockey resources.
            this.fieldImage = drawable.lineupField.field_image_hockey
            this.fieldLayout = FieldLayouts.HOCKEY
            // The Triple is positional: first the home jersey, then away, then goalie, matching
            // the resource names.
            this.jerseys = Triple(
                drawable.lineupField.jersey_home_hockey,
                drawable.lineupField.jersey_away_hockey,
                drawable.lineupField.jersey_goalie_hockey
            )
        }
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS
    }
}
