/*
 * Builds the soccer setup on the passed Config.Builder, the fullest of these sport defaults.
 * Besides sport id, icon and names, it labels four event stages in long and short form, maps
 * incident types to drawables for the incident icon resolver, sets the lineup field image, layout
 * and jerseys, and picks an incident summary for event detail. Every step writes into a
 * sub-builder of that same builder.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.SummaryType
import eu.ralravik.multiplatform.config.detail.lineups.FieldLayouts
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import kotlin.Triple

class Soccer : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Soccer

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.soccer
        }

        builder.namesBuilder.apply {
            name = strings.sportSoccer
            menuName = strings.menuSoccer
            eventStageNamesBuilder.apply {
                names.apply {
                    put(EventStage.Extratime, strings.stageExtratimeSoccerName)
                    put(EventStage.Penalty, strings.stagePenaltySoccerName)
                    put(EventStage.AfterET, strings.stageAfterEtSoccerName)
                    put(EventStage.AfterPen, strings.stageAfterPenSoccerName)
                }
                shortNames.apply {
                    put(EventStage.Extratime, strings.stageExtratimeSoccerNameShort)
                    put(EventStage.Penalty, strings.stagePenaltySoccerNameShort)
                    put(EventStage.AfterET, strings.stageAfterEtSoccerNameShort)
                    put(EventStage.AfterPen, strings.stageAfterPenSoccerNameShort)
                }
            }
        }

        builder.incidentIconResolverBuilder.apply {
            // Each incident type maps to one drawable, and several types share an icon:
            // SUBSTITUTION_IN and SUBSTITUTION_OUT both use ic_incident_substitution, and
            // PENALTY_KICK and PENALTY_MISSED both use ic_incident_exclamation.
            iconByIncidentType.apply {
                put(
                    EventIncidentType.GOAL,
                    drawable.incidents.ic_incident_soccer_ball
                )
                put(
                    EventIncidentType.OWN_GOAL,
                    drawable.incidents.ic_incident_soccer_own_goal
                )
                put(
                    EventIncidentType.SUBSTITUTION_IN,
                    drawable.incidents.ic_incident_substitution
                )
                put(
                    EventIncidentType.SUBSTITUTION_OUT,
                    drawable.incidents.ic_incident_substitution
                )
                put(
                    EventIncidentType.RED_CARD,
                    drawable.incidents.ic_incident_red_card
                )
                put(
                    EventIncidentType.YELLOW_CARD,
                    drawable.incidents.ic_incident_yellow_card
                )
                // VIRTUAL_YELLOW_RED_CARD gets its own combined icon instead of the separate
                // yellow and red card icons.
                put(
                    EventIncidentType.VIRTUAL_YELLOW_RED_CARD,
                    drawable.incidents.ic_incident_yellow_red_card
                )
                put(
                    EventIncidentType.PENALTY_KICK,
                    drawable.incidents.ic_incident_exclamation
                )
                put(
                    EventIncidentType.PENALTY_MISSED,
                    drawable.incidents.ic_incident_exclamation
                )
                // A disallowed goal is shown with the VAR icon, not the ball.
                put(
                    EventIncidentType.GOAL_DISALLOWED,
                    drawable.incidents.ic_incident_var
                )
            }
        }

        builder.fieldFeaturesBuilder.apply {
            fieldImage = drawable.lineupField.field_image_soccer
            fieldLayout = FieldLayouts.SOCCER
            // The Triple is positional: first the home jersey, second the away jersey, third the
            // goalie jersey, so swapping the arguments swaps what the lineup draws.
            jerseys = Triple(
                drawable.lineupField.jersey_home_soccer,
                drawable.lineupField.jersey_away_soccer,
                drawable.lineupField.jersey_goalie_soccer
            )
        }

        builder.detailBuilder.apply {
            summaryType = SummaryType.INCIDENTS
        }
    }
}
