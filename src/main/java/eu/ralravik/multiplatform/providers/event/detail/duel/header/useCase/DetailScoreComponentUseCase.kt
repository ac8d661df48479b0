/*
 * Builds the score block of a duel event's detail header from the base detail model and the common
 * duel model. createModel combines four parts: the formatted start date-time, a time-stage model,
 * the score with serve markers from getScore, and an optional added-time badge. The time stage is
 * either a loading placeholder or a static stage text taken from timeStageComponentUseCase.
 * getScore picks the sport's config by sportId, formats the score through it, and uses getService
 * and hasService to decide which side gets the service icon.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.badges.incidents.BadgesIncidentsAddedTimeComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.ActiveMatchTimeStageComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.HeadersMatchScoreContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.HeadersMatchScoreServeComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.HeadersMatchScoreTypesComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.LoadingMatchTimeStageComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.StaticMatchTimeStageComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailPeriodicStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.DuelHeaderEventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The default stageFormatterFactory reads the stage formatter from the duel settings config, while
 * the default time-stage use case uses the injected configResolver, so the loading-or-static check
 * and the stage text can come from different configs.
 */
class DetailScoreComponentUseCase(
    private val configResolver: (eventTypeId: Int) -> Config,
    private val stageFormatterFactory: (eventTypeId: Int) -> StageFormatter = {
        ConfigResolver.forSettings(
            Settings.getForDuel(it)
        ).detail.stageFormatter
    },
    private val timeStageComponentUseCase: UseCase<Triple<DetailBaseModel, DuelDetailCommonModel, DetailPeriodicStateManager.State>, ActiveMatchTimeStageComponentModel> =
        MatchTimeStageComponentUseCase(configResolver)
) : KoinComponent,
    UseCase<Pair<DetailBaseModel, DuelDetailCommonModel>, HeadersMatchScoreContainerComponentModel> {

    // Koin injects this lazily, so it is first resolved only when an added time is present.
    private val resources: Resources by inject()

    override fun createModel(dataModel: Pair<DetailBaseModel, DuelDetailCommonModel>): HeadersMatchScoreContainerComponentModel {
        // startTime is treated as seconds.
        val startDateTime = FormattedDateTime.DateTime.createFromSeconds(dataModel.second.startTime, TimeZoneProviderImpl)
        // An unknown id gives null, and `null == true` is false, so such events always fall to the
        // static branch.
        val eventStage = EventStage.getById(dataModel.second.eventStageId)
        val eventStageTime = when {
            // The loading model carries only the event and sport ids and no stage text. In the
            // static branch, State(false) means the ticker is never SHOWN, and only the text of
            // the result is kept.
            stageFormatterFactory(dataModel.first.sportId).isPeriodic && eventStage?.isStageWithAutoTime() == true ->
                LoadingMatchTimeStageComponentModel(
                    eventId = dataModel.first.eventId,
                    sportId = dataModel.first.sportId
                )
            else -> StaticMatchTimeStageComponentModel(
                timeStage = timeStageComponentUseCase.createModel(
                    Triple(
                        dataModel.first,
                        dataModel.second,
                        DetailPeriodicStateManager.State(false)
                    )
                ).timeStage,
                isLive = EventStageType.isLive(
                    id = dataModel.second.eventStageTypeId
                )
            )
        }
        val setScore = getScore(dataModel)
        // For example, an added time of 3 becomes the badge text "+3". A null value gives no
        // badge.
        val addedTime = dataModel.second.eventStageAddedTime?.let {
            BadgesIncidentsAddedTimeComponentModel(
                time = "+$it",
                icon = resources.drawable.iconAddedTime
            )
        }

        return HeadersMatchScoreContainerComponentModel(
            dateStage = startDateTime,
            scoreValue = setScore,
            timeStage = eventStageTime,
            addedTime = addedTime
        )
    }

    private fun getScore(dataModel: Pair<DetailBaseModel, DuelDetailCommonModel>): HeadersMatchScoreTypesComponentModel {
        val status = DuelHeaderEventStatusModel(dataModel.first, dataModel.second)
        val config = configResolver(dataModel.first.sportId)
        val live = EventStageType.isLive(dataModel.second.eventStageTypeId)
        // The cast is unchecked, so the formatter's input and output types are not verified here.
        @Suppress("UNCHECKED_CAST")
        val formatter = config.detail.scoreFormatterFactory.invoke(config.translates)
                as Formatter<EventStatusModel, EventScore>
        val iconset = config.resources.incidents

        // Participant ids are passed so that the IS_PLAYING stats can be looked up per side.
        val teamSide = getService(
            dataModel.second.service,
            dataModel.second.statsData,
            dataModel.first.homeEventParticipant?.id,
            dataModel.first.awayEventParticipant?.id
        )
        // The serving side gets serviceIcon and the other side gets batsmanIcon. For example, AWAY
        // gives home the batsman icon and away the service icon. With no serving side, neither
        // side gets an icon.
        val serviceHome = when (teamSide) {
            TeamSide.HOME -> iconset.serviceIcon
            TeamSide.AWAY -> iconset.batsmanIcon
            null -> null
        }
        val serviceAway = when (teamSide) {
            TeamSide.HOME -> iconset.batsmanIcon
            TeamSide.AWAY -> iconset.serviceIcon
            null -> null
        }

        // These local extensions wrap an icon value as an Int with a fixed side, so that homeServe
        // is always DuelSide.HOME and awayServe is always DuelSide.AWAY.
        fun Number.toService() = HeadersMatchScoreServeComponentModel(
            serveIcon = toInt(),
            side = DuelSide.HOME
        )

        fun Number.toServiceAway() = HeadersMatchScoreServeComponentModel(
            serveIcon = toInt(),
            side = DuelSide.AWAY
        )

        val setScore = formatter.format(status)

        return HeadersMatchScoreTypesComponentModel(
            isLive = live,
            eventScore = setScore,
            homeServe = serviceHome?.toService(),
            awayServe = serviceAway?.toServiceAway()
        )
    }

    private fun getService(
        serveReporter: Int?,
        statsData: Map<String, Map<StatsType, String>>?,
        homeId: String?,
        awayId: String?
    ): TeamSide? {
        val homePlaying = hasService(serveReporter, TeamSide.HOME, statsData, homeId)

        // HOME is tested first, so if both sides qualify, HOME wins and AWAY is never checked.
        return if (homePlaying) {
            TeamSide.HOME
        } else if (hasService(serveReporter, TeamSide.AWAY, statsData, awayId)) {
            TeamSide.AWAY
        } else {
            null
        }
    }

    // A side serves if it is the reported serving side or its participant's IS_PLAYING stat is 1.
    private fun hasService(
        serveReporter: Int?,
        teamSide: TeamSide,
        statsData: Map<String, Map<StatsType, String>>?,
        participantId: String?
    ): Boolean {
        // A missing stats map, a missing participant entry, or a non-numeric IS_PLAYING value
        // makes the second test false, which leaves only the match between serveReporter and
        // sideId.
        return (serveReporter == teamSide.sideId ||
                statsData?.get(participantId)?.get(StatsType.IS_PLAYING)?.toIntOrNull() == 1)
    }
}
