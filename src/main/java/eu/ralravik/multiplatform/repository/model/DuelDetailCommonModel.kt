/*
 * Holds the detail data of a two-sided event and assembles it through a mutable Builder. The
 * Builder gathers values through chained setters and sub-builders that are created on demand.
 * build() then makes the model, building each nested part at that moment: results, sport-specific
 * data, settings and metadata, plus stats, audio comments and bookmaker when present. Four stage
 * and time values must be set before build(), or it throws. The status flags are not stored but
 * worked out on each read from the stage ids.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.OnCourse
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * results is keyed first by side and then by result type, statsData by a plain string key, and
 * onCourse keeps the raw id rather than the enum value.
 */
data class DuelDetailCommonModel(
    val features: Set<FeatureType>,
    val hashTag: String?,
    val gameTime: Int?,
    val endTime: Int,
    val startTime: Int,
    val eventStageStartTime: Int?,
    val eventStageAddedTime: Int?,
    val mergedEventStageTypeId: Int,
    val eventStageTypeId: Int,
    val eventStageId: Int,
    val eventInfo: String?,
    val results: Map<TeamSide, Map<ResultType, String>>,
    val winner: TeamSide?,
    val winnerFullTime: TeamSide?,
    val oddsWinnerOutcome: Int?,
    val service: Int?,
    val ranking: Map<TeamSide, String>,
    val sportSpecific: SportSpecific,
    val settings: Settings,
    val statsData: Map<String, Map<StatsType, String>>?,
    /**
     * Value of [eu.ralravik.multiplatform.repository.model.entity.OnCourse]
     */
    val onCourse: Int,
    val audioComments: AudioComments?,
    val bookmaker: Bookmaker?,
    override val metaData: MetaData
) : HasMetaData {
    /**
     * Each flag passes eventStageTypeId to EventStageType on every read, so it follows the current
     * value and is never cached.
     */
    val isScheduled: Boolean
        get() = EventStageType.isScheduled(eventStageTypeId)

    val isLive: Boolean
        get() = EventStageType.isLive(eventStageTypeId)

    val isFinished: Boolean
        get() = EventStageType.isFinished(eventStageTypeId)

    /**
     * Unlike the flags above, this one checks eventStageId and not the type id. For example, a
     * stage id equal to EventStage.Finished.id with winner null gives true, while a live stage
     * with winner null gives false.
     */
    val isResultDraw: Boolean
        get() = winner == null && eventStageId == EventStage.Finished.id

    /**
     * Defaults are endTime 0 and onCourse equal to OnCourse.NOT_STARTED.id. The three optional
     * sub-builders stay null, and so do the matching model fields, unless their getOrCreate method
     * is called.
     */
    data class Builder(
        var features: MutableSet<FeatureType> = mutableSetOf(),
        var hashTag: String? = null,
        var gameTime: Int? = null,
        var endTime: Int = 0,
        var startTime: Int? = null,
        var eventStageStartTime: Int? = null,
        var eventStageAddedTime: Int? = null,
        var mergedEventStageTypeId: Int? = null,
        var eventStageTypeId: Int? = null,
        var eventStageId: Int? = null,
        var eventInfo: String? = null,
        var winner: TeamSide? = null,
        var winnerFullTime: TeamSide? = null,
        var oddsWinnerOutcome: Int? = null,
        var service: Int? = null,
        var ranking: MutableMap<TeamSide, String> = mutableMapOf(),
        var sportSpecificBuilder: SportSpecific.Builder = SportSpecific.Builder(),
        var settingsBuilder: Settings.Builder = Settings.Builder(),
        var resultsBuilder: ResultsBuilder = ResultsBuilder(),
        var statsDataBuilder: StatsDataBuilder? = null,
        var metaDataBuilder: MetaData.Builder = MetaData.Builder(),
        var onCourse: Int = OnCourse.NOT_STARTED.id,
        var audioCommentsBuilder: AudioComments.Builder? = null,
        var bookmakerBuilder: Bookmaker.Builder? = null

    ) {

        /**
         * requireNotNull throws IllegalArgumentException if startTime, mergedEventStageTypeId,
         * eventStageTypeId or eventStageId is still null. Nested parts are built anew on every
         * call.
         */
        fun build(): DuelDetailCommonModel = DuelDetailCommonModel(
            features = features,
            hashTag = hashTag,
            gameTime = gameTime,
            endTime = endTime,
            startTime = requireNotNull(startTime),
            eventStageStartTime = eventStageStartTime,
            eventStageAddedTime = eventStageAddedTime,
            mergedEventStageTypeId = requireNotNull(mergedEventStageTypeId),
            eventStageTypeId = requireNotNull(eventStageTypeId),
            eventStageId = requireNotNull(eventStageId),
            eventInfo = eventInfo,
            results = resultsBuilder.build(),
            winner = winner,
            winnerFullTime = winnerFullTime,
            oddsWinnerOutcome = oddsWinnerOutcome,
            service = service,
            ranking = ranking,
            sportSpecific = sportSpecificBuilder.build(),
            settings = settingsBuilder.build(),
            statsData = statsDataBuilder?.build(),
            metaData = metaDataBuilder.build(),
            onCourse = onCourse,
            audioComments = audioCommentsBuilder?.build(),
            bookmaker = bookmakerBuilder?.build()
        )

        /**
         * features is a set, so adding the same FeatureType twice leaves one entry.
         */
        fun addFeature(featureType: FeatureType) = apply {
            features.add(featureType)
        }

        /**
         * Setters return this builder through apply so calls can be chained. They take only
         * non-null values, so clearing a field means assigning the public property directly.
         */
        fun endTime(endTime: Int) = apply {
            this.endTime = endTime
        }

        fun eventInfo(eventInfo: String) = apply {
            this.eventInfo = eventInfo
        }

        fun eventStageAddedTime(value: Int) = apply {
            this.eventStageAddedTime = value
        }

        fun eventStageId(value: Int) = apply {
            eventStageId = value
        }

        fun eventStageStartTime(value: Int) = apply {
            eventStageStartTime = value
        }

        fun eventStageTypeId(value: Int) = apply {
            eventStageTypeId = value
        }

        fun gameTime(value: Int) = apply {
            gameTime = value
        }

        /**
         * The first call creates and stores a builder, and later calls return that same instance
         * so it can be filled over several steps. requireNotNull is there because a mutable
         * property gets no smart cast. Once this is called, the model gets non-null audio comments
         * even if nothing was added.
         */
        fun getOrCreateAudioCommentsBuilder(): AudioComments.Builder {
            if (audioCommentsBuilder == null) {
                audioCommentsBuilder = AudioComments.Builder()
            }
            return requireNotNull(audioCommentsBuilder)
        }

        /**
         * Works like the audio comments method: lazy creation, one shared instance, and a non-null
         * bookmaker from then on.
         */
        fun getOrCreateBookmakerBuilder(): Bookmaker.Builder {
            if (bookmakerBuilder == null) {
                bookmakerBuilder = Bookmaker.Builder()
            }
            return requireNotNull(bookmakerBuilder)
        }

        /**
         * Works the same way, and from the first call statsData in the model is non-null.
         */
        fun getOrCreateStatsDataBuilder(): StatsDataBuilder {
            if (statsDataBuilder == null) {
                statsDataBuilder = StatsDataBuilder()
            }
            return requireNotNull(statsDataBuilder)
        }

        fun hashTag(hashTag: String) = apply {
            this.hashTag = hashTag
        }

        fun mergedEventStageTypeId(value: Int) = apply {
            this.mergedEventStageTypeId = value
        }

        fun oddsWinnerOutcome(value: Int) = apply {
            this.oddsWinnerOutcome = value
        }

        /**
         * Takes the raw OnCourse id, not the enum value.
         */
        fun onCourse(onCourse: Int) = apply {
            this.onCourse = onCourse
        }

        /**
         * A later call for the same side replaces the earlier ranking.
         */
        fun setRanking(side: TeamSide, ranking: String) = apply {
            this.ranking[side] = ranking
        }

        fun service(value: Int) = apply {
            this.service = value
        }

        fun startTime(value: Int) = apply {
            this.startTime = value
        }

        /**
         * No setter puts winner back to null. A finished stage with winner never set makes
         * isResultDraw true.
         */
        fun winner(side: TeamSide) = apply {
            winner = side
        }

        fun winnerFullTime(side: TeamSide) = apply {
            winnerFullTime = side
        }
    }
}
