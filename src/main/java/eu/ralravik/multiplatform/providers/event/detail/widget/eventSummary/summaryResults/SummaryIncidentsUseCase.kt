/*
 * Converts summary incident and header models into the view state shown in the event summary
 * results list. createModel first maps each item. Headers are formatted through the configured
 * stage results formatter. Incidents go through createIncident, which chooses a builder by
 * incident type, and some incidents produce null and are dropped. An empty result becomes an
 * empty-list message. Otherwise a second pass adds vertical margins around each run of incidents.
 * Icons come from both the injected Resources and the Config incident resources.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SummaryIncidentsUseCase(
    private val config: Config,
) : UseCase<SummaryIncidentsUseCase.IncidentsUseCaseModel, SummaryResultsViewState>, KoinComponent {

    private val resources: Resources by inject()
    /**
     * Reading this during construction resolves the lazy Koin injection of resources, so Resources
     * must be resolvable when the use case is created.
     */
    private val resourcesIncidents = resources.drawable.incidents
    private val configIncidents = config.resources.incidents

    /**
     * isScheduled and isDuel only choose the text of the empty-list message; list order is kept in
     * the output.
     */
    data class IncidentsUseCaseModel(
        val list: List<EventSummaryResults.IncidentModel>,
        val isScheduled: Boolean,
        val isDuel: Boolean,
    )

    override fun createModel(dataModel: IncidentsUseCaseModel): SummaryResultsViewState {
        val dataIncidentsList = dataModel.list
        val viewIncidentsList = ArrayList<SummaryResultsViewState.IncidentModel>()

        /**
         * Headers always map to a non-null view item, so any header in the input prevents the
         * empty-list message.
         */
        dataIncidentsList.forEach { item: EventSummaryResults.IncidentModel ->
            val parsedItem = when (item) {
                is EventSummaryResults.IncidentModel.Incident -> {
                    createIncident(item)
                }
                is EventSummaryResults.IncidentModel.Header -> {
                    SummaryResultsViewState.IncidentModel.Header(
                        item.name,
                        config.detail.features.incidentStageResultsFormatter.format(item)
                    )
                }
            }
            // Incidents that fail validation, and penalty kicks without a scored or missed
            // sub-incident, arrive here as null and are skipped.
            parsedItem?.let { viewIncidentsList.add(it) }
        }

        /**
         * Checked after filtering, so an input made only of rejected incidents also produces the
         * message.
         */
        if (viewIncidentsList.isEmpty()) {
            return SummaryResultsViewState.EmptyListMessage(
                text = when {
                    // Both flags must be true for the scheduled message; every other combination
                    // gets the information-available-later text.
                    dataModel.isScheduled && dataModel.isDuel -> resources.strings.asString(resources.strings.emptySummaryListScheduled)
                    else -> resources.strings.asString(resources.strings.informationAvailableLater)
                }
            )
        }

        return SummaryResultsViewState.Incidents(
            ArrayList<SummaryResultsViewState.IncidentModel>().apply {
                // A margin goes before an incident that opens a run (first item or right after a
                // header) and after one that closes it (last item or right before a header). For
                // example, [H, I, I, H, I] becomes [H, M, I, I, M, H, M, I, M]; headers are copied
                // unchanged.
                viewIncidentsList.forEachIndexed { index, item ->
                    when (item) {
                        is SummaryResultsViewState.IncidentModel.Incident -> {
                            // The index == 0 check short-circuits before index - 1 is read, and
                            // the size check on the closing side guards index + 1 the same way.
                            if (index == 0 || viewIncidentsList[index - 1] is SummaryResultsViewState.IncidentModel.Header) add(
                                SummaryResultsViewState.IncidentModel.VerticalMargin)
                            add(item)
                            if (index == viewIncidentsList.size - 1 || viewIncidentsList[index + 1] is SummaryResultsViewState.IncidentModel.Header) add(
                                SummaryResultsViewState.IncidentModel.VerticalMargin)
                        }
                        else -> add(item)
                    }
                }
            }
        )
    }

    /**
     * Returns null when validateSummaryIncident rejects the type ident and sub-type id. A null
     * type is passed as a null ident and, if accepted, falls to the default builder.
     */
    private fun createIncident(incident: EventSummaryResults.IncidentModel.Incident) =
        if (EventIncidentType.validateSummaryIncident(incident.type?.ident, incident.subType.id)) {
            when (incident.type) {
                EventIncidentType.GOAL,
                EventIncidentType.OWN_GOAL -> createGoalIncident(incident, incident.type)

                // This builder can return null, which removes the incident from the list.
                EventIncidentType.PENALTY_KICK,
                EventIncidentType.PENALTY_SHOT -> createPenaltyKickIncident(incident)

                EventIncidentType.RED_CARD,
                EventIncidentType.YELLOW_CARD -> createCardIncident(incident, incident.type)

                EventIncidentType.MAJOR_PENALTY,
                EventIncidentType.PERSONAL_FOUL,
                EventIncidentType.GAME_MISCONDUCT,
                EventIncidentType.MINOR_PENALTY -> createPenaltyIncident(incident, incident.type)

                // Only the outgoing half is handled here; the incoming player is read from its
                // SUBSTITUTION_IN sub-incident.
                EventIncidentType.SUBSTITUTION_OUT -> createSubstitutionIncident(incident)

                EventIncidentType.MISSED_PENALTY,
                EventIncidentType.MISSED_CONVERSION,
                EventIncidentType.MISSED_DROP_GOAL,
                EventIncidentType.MISSED_FIELD_GOAL,
                EventIncidentType.MISSED_EXTRA_POINT,
                EventIncidentType.TWO_POINT_CONVERSION_FAILED -> createFailedIncident(
                    incident
                )

                EventIncidentType.TOUCH_DOWN -> createTouchDownIncident(incident)
                // The flag decides whether the participant is shown: BEHIND keeps it and
                // BEHIND_RUSHED drops it.
                EventIncidentType.BEHIND -> createBehindIncident(incident, true)
                EventIncidentType.BEHIND_RUSHED -> createBehindIncident(incident, false)
                EventIncidentType.GOAL_DISALLOWED,
                EventIncidentType.GOAL_UNDER_REVIEW -> createVarIncident(incident, incident.type)

                else -> createDefaultIncident(incident)
            }
        } else null

    /**
     * secondText takes the subName of the first MINOR_PENALTY sub-incident, or of the first
     * MAJOR_PENALTY one if no minor exists. If that chosen sub's subName is empty, the text falls
     * back to the incident's own subName and does not try the major sub. The second icon comes
     * from the last penalty-type sub-incident.
     */
    private fun createPenaltyIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
        incidentType: EventIncidentType,
    ) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = getPenaltyIconResource(incidentType),
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = getParticipantText(incident),
            secondText = ((findIncidentByType(
                EventIncidentType.MINOR_PENALTY, incident.subIncidents
            ) ?: findIncidentByType(
                EventIncidentType.MAJOR_PENALTY, incident.subIncidents
            ))?.subName?.takeIf { it.isNotEmpty() }
                ?: incident.subName.takeIf { it.isNotEmpty() })?.let { withBrackets(it) }?.let {
                SummaryResultsViewState.IncidentModel.Incident.Text(
                    it)
            },
            secondIconResource = incident.subIncidents
                .mapNotNull { sub -> sub.type }
                .lastOrNull { sub ->
                    sub == EventIncidentType.MAJOR_PENALTY
                            || sub == EventIncidentType.PERSONAL_FOUL
                            || sub == EventIncidentType.GAME_MISCONDUCT
                            || sub == EventIncidentType.MINOR_PENALTY
                }?.let {
                    getPenaltyIconResource(it)
                },
        )

    /**
     * GAME_MISCONDUCT and any other type not listed get the 10-minute-end icon.
     */
    private fun getPenaltyIconResource(incidentType: EventIncidentType): Int {
        return when (incidentType) {
            EventIncidentType.MAJOR_PENALTY -> resourcesIncidents.ic_incident_penalty_5_min
            EventIncidentType.PERSONAL_FOUL -> resourcesIncidents.ic_incident_penalty_10_min
            EventIncidentType.MINOR_PENALTY -> resourcesIncidents.ic_incident_penalty_2_min
            else -> resourcesIncidents.ic_incident_penalty_10_min_end
        }
    }

    /**
     * Used for all missed or failed scoring types: the exclamation icon plus the participant and
     * the bracketed incident name.
     */
    private fun createFailedIncident(incident: EventSummaryResults.IncidentModel.Incident) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = resourcesIncidents.ic_incident_exclamation,
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = getParticipantText(incident),
            secondText = withBrackets(incident.name).let {
                SummaryResultsViewState.IncidentModel.Incident.Text(it)
            },
        )

    /**
     * When a SUBSTITUTION_IN sub-incident with a non-empty name exists, the incoming player is the
     * first row and the bracketed outgoing player is the second. Otherwise only the outgoing
     * player is shown, which is null if that name is empty.
     */
    private fun createSubstitutionIncident(incident: EventSummaryResults.IncidentModel.Incident) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = resourcesIncidents.ic_incident_substitution,
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = findIncidentByType(
                EventIncidentType.SUBSTITUTION_IN,
                incident.subIncidents
            )?.takeIf { sub -> sub.participantName.isNotEmpty() }?.let {
                getParticipantText(it)
            } ?: getParticipantText(incident),
            secondText = findIncidentByType(
                EventIncidentType.SUBSTITUTION_IN,
                incident.subIncidents
            )
                ?.takeIf { sub -> sub.participantName.isNotEmpty() }?.let {
                    getParticipantText(incident, brackets = true)
                },
        )

    /**
     * PENALTY_SCORED is checked before PENALTY_MISSED, so a scored sub-incident wins when both
     * exist. The second row joins that sub-incident's name and subName, so name A with subName B
     * gives "(A, B)" and an empty subName gives "(A)".
     */
    private fun createPenaltyKickIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
    ) =
        (findIncidentByType(EventIncidentType.PENALTY_SCORED, incident.subIncidents)?.let {
            Pair(configIncidents.default, it)
        }
            ?: findIncidentByType(EventIncidentType.PENALTY_MISSED, incident.subIncidents)?.let {
                Pair(resourcesIncidents.ic_incident_exclamation, it)
            })
            ?.let {
                SummaryResultsViewState.IncidentModel.Incident(
                    side = incident.side,
                    time = incident.time,
                    iconResource = it.first,
                    wrapSubIncidents = config.detail.features.wrapSubIncidents,
                    firstText = getParticipantText(
                        incident,
                        isBold = true,
                    ),
                    secondText = SummaryResultsViewState.IncidentModel.Incident.Text(
                        text = withBrackets(
                            "${it.second.name}${it.second.subName.takeIf { s -> s.isNotEmpty() }?.let { sub -> ", $sub" } ?: ""}"),
                    ),
                    score = getScore(incident),
                )
            }

    @Suppress("ComplexCondition")
    private fun createGoalIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
        type: EventIncidentType,
    ): SummaryResultsViewState.IncidentModel.Incident {
        // A GOAL_DISALLOWED sub-incident replaces the whole goal. It is copied with the parent's
        // side and time and rendered as a VAR incident, so score and assist rows are not shown.
        if (findIncidentByType(
                EventIncidentType.GOAL_DISALLOWED,
                incident.subIncidents
            ) != null
        ) {
            return findIncidentByType(
                EventIncidentType.GOAL_DISALLOWED,
                incident.subIncidents
            )!!.copy(
                side = incident.side,
                time = incident.time).let {
                createVarIncident(it, EventIncidentType.GOAL_DISALLOWED)
            }
        } else {
            val goalDisallowed =
                findIncidentByType(EventIncidentType.GOAL_UNDER_REVIEW, incident.subIncidents)
            val (icon: Int?, rows: List<SummaryResultsViewState.IncidentModel.Incident.Text?>) = when {
                // Under review, the first row is the bold disallowed text. The second row is the
                // unbracketed participant from the review sub-incident, or the goal's own
                // participant if that name is empty, or null when both are empty.
                goalDisallowed != null -> Pair(
                    resourcesIncidents.ic_incident_var_under_review,
                    listOf(
                        getGoalDisallowedIncidentText(goalDisallowed,
                            participantNameOnFirstRow = true),
                        (goalDisallowed.participantName.takeIf { it.isNotEmpty() }?.let {
                            goalDisallowed
                        } ?: incident.participantName.takeIf { it.isNotEmpty() }?.let { incident })
                            ?.let { getParticipantText(it, brackets = false) }
                    )
                )
                else -> {
                    // Only the first sub-incident of each assistance type is used.
                    val assistance =
                        findIncidentByType(EventIncidentType.ASSISTANCE, incident.subIncidents)
                    val assistanceSecond =
                        findIncidentByType(EventIncidentType.ASSISTANCE_SECOND,
                            incident.subIncidents)
                    // The scorer's name is bold; it is null when the participant name is empty.
                    val playerInGoal = getParticipantText(incident, isBold = true)
                    val (icon, secondText) = when (type) {
                        // Own goals show the bracketed incident name. Other goals show the
                        // bracketed subName, or no row when the subName is empty.
                        EventIncidentType.OWN_GOAL -> Pair(
                            configIncidents.ownGoal,
                            SummaryResultsViewState.IncidentModel.Incident.Text(
                                withBrackets(incident.name)
                            )
                        )
                        else -> Pair(
                            configIncidents.default,
                            incident.subName.takeIf { it.isNotEmpty() }
                                ?.let { withBrackets(it) }?.let {
                                    SummaryResultsViewState.IncidentModel.Incident.Text(
                                        it)
                                }
                        )
                    }
                    val wrapSubIncidents =
                        config.detail.features.wrapSubIncidents
                    // The first assist is bracketed only when rows are not wrapped and there is no
                    // second assist. A lone second assist moves up into the first assist row.
                    val (assistanceFirstRow, assistanceSecondRow) = when {
                        assistance != null -> Pair(
                            getParticipantText(assistance,
                                brackets = !wrapSubIncidents && assistanceSecond == null),
                            assistanceSecond?.let { getParticipantText(it) }
                        )
                        assistanceSecond != null -> Pair(
                            getParticipantText(assistanceSecond,
                                brackets = !wrapSubIncidents),
                            null
                        )
                        else -> Pair(null, null)
                    }

                    // Wrapped rows keep their positions, otherwise empty rows are dropped
                    Pair(
                        icon,
                        when {
                            wrapSubIncidents -> listOf(
                                playerInGoal,
                                secondText,
                                assistanceFirstRow,
                                assistanceSecondRow,
                            )
                            else -> listOfNotNull(
                                playerInGoal,
                                secondText,
                                assistanceFirstRow,
                                assistanceSecondRow,
                            )
                        }
                    )
                }
            }

            // Rows are placed by position. In the wrapped case, null rows keep their slots, so
            // firstText can be null while secondText is set.
            return SummaryResultsViewState.IncidentModel.Incident(
                side = incident.side,
                time = incident.time,
                iconResource = icon,
                wrapSubIncidents = goalIncidentWrapSubIncidents(rows.count(), incident.subIncidents),
                firstText = rows.getOrNull(0),
                secondText = rows.getOrNull(1),
                thirdText = rows.getOrNull(2),
                fourthText = rows.getOrNull(3),
                score = getScore(incident)
            )
        }
    }

    /**
     * rows.count() counts null entries too: wrapped lists always have 4 rows and under-review
     * lists 2. For example, without config wrapping, a scorer, subName and one assist give 3 rows
     * and no second assist, so the result is true; adding a second assist makes it false.
     */
    private fun goalIncidentWrapSubIncidents(
        incidentTextCount: Int,
        list: List<EventSummaryResults.IncidentModel.Incident>,
    ) =
        (incidentTextCount > 2 && findIncidentByType(EventIncidentType.ASSISTANCE_SECOND,
            list) == null)
                || config.detail.features.wrapSubIncidents

    /**
     * A red card, or a yellow card with a RED_CARD sub-incident (shown as yellow-red), gets a bold
     * participant; a plain yellow card does not.
     */
    private fun createCardIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
        incidentType: EventIncidentType,
    ) =
        (when (incidentType) {
            EventIncidentType.RED_CARD -> Pair(resourcesIncidents.ic_incident_red_card, true)
            else -> findIncidentByType(
                EventIncidentType.RED_CARD,
                incident.subIncidents
            )?.let {
                Pair(resourcesIncidents.ic_incident_yellow_red_card, true)
            } ?: Pair(resourcesIncidents.ic_incident_yellow_card, false)
        }).let {
            SummaryResultsViewState.IncidentModel.Incident(
                side = incident.side,
                time = incident.time,
                iconResource = it.first,
                wrapSubIncidents = config.detail.features.wrapSubIncidents,
                firstText = getParticipantText(incident, isBold = it.second),
                secondText = findIncidentByType(
                    EventIncidentType.NOT_ON_PITCH,
                    incident.subIncidents
                )?.let { notOnPitch ->
                    SummaryResultsViewState.IncidentModel.Incident.Text(
                        withBrackets(notOnPitch.name))
                },
            )
        }

    /**
     * Fallback for every validated type not matched above, including a null type.
     */
    private fun createDefaultIncident(incident: EventSummaryResults.IncidentModel.Incident) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = configIncidents.default,
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = getParticipantText(incident),
            secondText = withBrackets(incident.name).let {
                SummaryResultsViewState.IncidentModel.Incident.Text(
                    it)
            },
        )

    /**
     * Returns "home - away" only when both scores are set, so scores 2 and 1 give "2 - 1".
     * Otherwise it searches the sub-incidents recursively and returns the first score found, or
     * null when none has both scores.
     */
    private fun getScore(incident: EventSummaryResults.IncidentModel.Incident): String? {
        return when {
            incident.homeScore == null || incident.awayScore == null -> {
                incident.subIncidents.map { getScore(it) }.firstNotNullOfOrNull { it }
            }

            else -> {
                "${incident.homeScore} - ${incident.awayScore}"
            }
        }
    }

    /**
     * An empty participant name gives null, not an empty text. The participant id is passed only
     * when config.playerPage is non-null, so names are linked only when a player page is
     * configured.
     */
    private fun getParticipantText(
        incident: EventSummaryResults.IncidentModel.Incident,
        brackets: Boolean = false,
        isBold: Boolean = false,
    ): SummaryResultsViewState.IncidentModel.Incident.Text? {
        return when (incident.participantName) {
            "" -> null
            else -> SummaryResultsViewState.IncidentModel.Incident.Text(
                if (brackets) withBrackets(incident.participantName) else incident.participantName,
                participantId = incident.participantId.takeIf { config.playerPage != null },
                isBold = isBold
            )
        }
    }

    private fun withBrackets(text: String): String {
        return "($text)"
    }

    /**
     * The behind icon is used for both behind types; the second row is always the bracketed
     * incident name.
     */
    private fun createBehindIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
        isBehindWhiteflagScored: Boolean,
    ) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = resourcesIncidents.ic_incident_aussie_rules_behind,
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = when (isBehindWhiteflagScored) {
                true -> getParticipantText(
                    incident,
                )
                false -> null
            },
            secondText = withBrackets(incident.name).let {
                SummaryResultsViewState.IncidentModel.Incident.Text(
                    it)
            },
        )

    /**
     * The second row appends the subName after " - " only when it is non-empty, so name A with
     * subName B gives "(A - B)".
     */
    private fun createTouchDownIncident(incident: EventSummaryResults.IncidentModel.Incident) =
        SummaryResultsViewState.IncidentModel.Incident(
            side = incident.side,
            time = incident.time,
            iconResource = configIncidents.default,
            wrapSubIncidents = config.detail.features.wrapSubIncidents,
            firstText = getParticipantText(incident, isBold = true),
            secondText = withBrackets("${incident.name}${incident.subName.takeIf { it.isNotEmpty() }?.let { " - $it" } ?: ""}").let {
                SummaryResultsViewState.IncidentModel.Incident.Text(
                    it)
            },
        )

    /**
     * GOAL_DISALLOWED uses the configured disallowed-goal icon; any other type gets the
     * under-review icon. The participant is always bracketed on the second row.
     */
    private fun createVarIncident(
        incident: EventSummaryResults.IncidentModel.Incident,
        varIncidentType: EventIncidentType,
    ) = SummaryResultsViewState.IncidentModel.Incident(
        side = incident.side,
        time = incident.time,
        iconResource = when {
            varIncidentType == EventIncidentType.GOAL_DISALLOWED -> configIncidents.disallowedGoal
            else -> resourcesIncidents.ic_incident_var_under_review
        },
        wrapSubIncidents = config.detail.features.wrapSubIncidents,
        firstText = getGoalDisallowedIncidentText(incident),
        secondText = getParticipantText(incident, brackets = true),
    )

    /**
     * Adds " - " and the resolved string for known VAR sub-types. VAR uses the configured text,
     * and the other listed sub-types use shared resource strings. Unknown sub-types leave just the
     * incident name. The flag only controls bold.
     */
    private fun getGoalDisallowedIncidentText(
        incident: EventSummaryResults.IncidentModel.Incident,
        participantNameOnFirstRow: Boolean = false,
    ) = when (incident.subType) {
        EventIncidentSubType.VAR -> configIncidents.disallowedGoalText
        EventIncidentSubType.VAR_HANDBALL -> resources.strings.varHandball
        EventIncidentSubType.VAR_OFFSIDE -> resources.strings.varOffside
        EventIncidentSubType.VAR_FOUL -> resources.strings.varFoul
        EventIncidentSubType.VIDEO_COACH_CHALLENGE -> resources.strings.varCoachChallenge
        else -> null
    }.let { it?.let { " - ${resources.strings.asString(it)}" } ?: "" }.let {
        SummaryResultsViewState.IncidentModel.Incident.Text(
            text = "${incident.name}$it",
            isBold = participantNameOnFirstRow,
        )
    }

    /**
     * Returns the first sub-incident of the given type, or null; later duplicates of that type are
     * ignored by every caller.
     */
    private fun findIncidentByType(
        type: EventIncidentType,
        list: List<EventSummaryResults.IncidentModel.Incident>,
    ) =
        list.firstOrNull { subIncident -> subIncident.type == type }
}
