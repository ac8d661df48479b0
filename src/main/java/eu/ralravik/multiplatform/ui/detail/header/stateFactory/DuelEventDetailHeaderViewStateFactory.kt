/*
 * Builds the duel event detail header state by passing the same base and common models through
 * seven section factories, one for each header field. Only the participants factory has no
 * default, so the companion builder makes it from two favorite-check callbacks and keeps the other
 * defaults. The factory keeps no mutable state, so each create call stands alone.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.ui.detail.header.DuelHeaderEventStatusModel

/**
 * Every dependency except the participants factory has a default, so a caller can replace any one
 * of them by named argument.
 */
class DuelEventDetailHeaderViewStateFactory(
    private val leagueRowViewStateFactory: LeagueRowViewStateFactory = LeagueRowViewStateFactory(),
    private val duelParticipantsViewStateFactory: DuelParticipantsViewStateFactory,
    private val eventStageViewStateFactory: EventStageViewStateFactory = EventStageViewStateFactory.create(),
    private val matchInfoViewStateFactory: MatchInfoViewStateFactory = MatchInfoViewStateFactory(),
    private val resultViewStateFactory: ResultViewStateFactory = ResultViewStateFactory(),
    private val serviceViewStateFactory: ServiceViewStateFactory = ServiceViewStateFactory(),
    private val streamButtonViewStateFactory: StreamButtonViewStateFactory = StreamButtonViewStateFactory.create(),
) {

    /**
     * Each section gets only the models it reads. The event stage is always built with a periodic
     * state of false, and only the stream button receives isStreamEnabled.
     */
    fun create(
        baseModel: DetailBaseModel,
        commonModel: DuelDetailCommonModel,
        isStreamEnabled: Boolean,
    ): DuelEventDetailHeaderViewState = DuelEventDetailHeaderViewState(
        leagueRow = leagueRowViewStateFactory.create(baseModel),
        duelParticipants = duelParticipantsViewStateFactory.create(baseModel, commonModel),
        eventStage = eventStageViewStateFactory.create(EventStageDataModel(baseModel, commonModel), DetailPeriodicStateManager.State(false)),
        matchInfo = matchInfoViewStateFactory.create(baseModel, commonModel),
        result = resultViewStateFactory.create(DuelHeaderEventStatusModel(baseModel, commonModel)),
        service = serviceViewStateFactory.create(baseModel, commonModel),
        streamButton = streamButtonViewStateFactory.create(commonModel, isStreamEnabled),
    )

    companion object {

        // Both lambdas go unchanged into the participants factory: isFavoriteTeamsEnabled takes a
        // participant count and a home flag, and isFavorite takes a participant id.
        fun create(
            isFavoriteTeamsEnabled: (participants: Int, isHome: Boolean) -> Boolean,
            isFavorite: (participantId: String) -> Boolean,
        ): DuelEventDetailHeaderViewStateFactory = DuelEventDetailHeaderViewStateFactory(
            duelParticipantsViewStateFactory = DuelParticipantsViewStateFactory(
                isFavoriteTeamsEnabled = isFavoriteTeamsEnabled,
                isFavorite = isFavorite
            ),
        )
    }
}
