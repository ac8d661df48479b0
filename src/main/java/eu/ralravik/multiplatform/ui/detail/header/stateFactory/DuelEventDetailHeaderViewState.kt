/*
 * Holds the duel event detail header as one view state per section, each filled by its own
 * factory.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

data class DuelEventDetailHeaderViewState(
    val leagueRow: LeagueRowViewState,
    val duelParticipants: DuelParticipantsViewState,
    val eventStage: EventStageViewState,
    val matchInfo: MatchInfoViewState,
    val result: ResultViewState,
    val service: ServiceViewState,
    val streamButton: StreamButtonViewState,
)
