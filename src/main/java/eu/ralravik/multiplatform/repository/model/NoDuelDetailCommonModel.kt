/*
 * Holds rank, status, stage, country, ranking, result and metadata values as an immutable data
 * class, with a mutable Builder that gathers them field by field before build() produces the
 * model. The Builder's list setters append, its scalar setters overwrite, and the nested results,
 * sport-specific and metadata builders become finished values only inside build(). The companion
 * keeps fixed integer status codes next to the model.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.OnCourse
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class NoDuelDetailCommonModel(
    val features: Set<FeatureType>,
    val rank: String?,
    val rankTied: Boolean?,
    val status: Int?,

    val ranking: List<String>,
    val country: List<String>,
    val countryId: List<Int>,

    val onCourse: Int,
    val stageType: Int,
    val stageId: Int,
    val stageMergedType: Int,

    val raceCurrentDistance: String?,
    val raceResultLapDistance: String?,

    val results: Map<TeamSide, Map<ResultType, String>>,

    val sportSpecific: NoDuelSportSpecific,

    override val metaData: MetaData,
) : HasMetaData {
    /**
     * With no setters called, build() yields empty collections, null rank, rankTied and status,
     * the not-started course value and the Scheduled stage ids.
     */
    data class Builder(
        var features: MutableSet<FeatureType> = mutableSetOf(),
        var rank: String? = null,
        var rankTied: Boolean? = null,
        var status: Int? = null,

        var ranking: MutableList<String> = mutableListOf(),
        var country: MutableList<String> = mutableListOf(),
        var countryId: MutableList<Int> = mutableListOf(),
        var onCourse: Int = OnCourse.NOT_STARTED.id,

        var stageType: Int = EventStageType.Scheduled.id,
        var stageId: Int = EventStage.Scheduled.id,
        var stageMergedType: Int = EventStageType.Scheduled.id,

        var raceCurrentDistance: String? = null,
        var raceResultLapDistance: String? = null,

        var resultsBuilder: ResultsBuilder = ResultsBuilder(),
        var sportSpecificBuilder: NoDuelSportSpecific.Builder = NoDuelSportSpecific.Builder(),

        var metaDataBuilder: MetaData.Builder = MetaData.Builder(),
    ) {
        /**
         * The model gets the builder's own set and lists by reference, not copies, so adding to
         * the builder after build() also changes the built model; the three nested builders are
         * built at call time.
         */
        fun build() = NoDuelDetailCommonModel(
            features,
            rank,
            rankTied,
            status,
            ranking,
            country,
            countryId,
            onCourse,
            stageType,
            stageId,
            stageMergedType,
            raceCurrentDistance,
            raceResultLapDistance,
            resultsBuilder.build(),
            sportSpecificBuilder.build(),
            metaDataBuilder.build(),
        )

        /**
         * Appends rather than replaces, so calling it with "A" and then "B" leaves country as
         * ["A", "B"]; setCountryId and setRanking follow the same rule.
         */
        fun setCountry(country: String) = apply {
            this.country.add(country)
        }

        fun setCountryId(country: Int) = apply {
            this.countryId.add(country)
        }

        fun setRanking(value: String) = apply {
            this.ranking.add(value)
        }

        /**
         * features is a set, so adding the same FeatureType twice keeps a single entry.
         */
        fun addFeature(feature: FeatureType) = apply {
            this.features.add(feature)
        }

        fun onCourse(onCourse: Int) = apply {
            this.onCourse = onCourse
        }

        fun raceCurrentDistance(currentDistance: String) = apply {
            this.raceCurrentDistance = currentDistance
        }

        fun raceResultLapDistance(lapDistance: String) = apply {
            this.raceResultLapDistance = lapDistance
        }

        /**
         * These fluent setters take only non-null values, so putting rank, rankTied or status back
         * to null needs direct assignment to the var.
         */
        fun rank(rank: String) = apply { this.rank = rank }

        fun rankTied(rankTied: Boolean) = apply { this.rankTied = rankTied }

        fun stageId(stageId: Int) = apply {
            this.stageId = stageId
        }

        fun stageMergedType(stageMergedType: Int) = apply {
            this.stageMergedType = stageMergedType
        }

        fun stageType(stageType: Int) = apply {
            this.stageType = stageType
        }

        fun status(status: Int) = apply { this.status = status }
    }

    companion object {
        /**
         * status is a nullable Int, so null (never set) and STATUS_EMPTY (zero) are separate
         * states that readers of the model can tell apart.
         */
        const val STATUS_EMPTY: Int = 0
        const val STATUS_DISQUALIFIED: Int = 281
        const val STATUS_DID_NOT_START: Int = 282
        const val STATUS_DID_NOT_FINISH: Int = 283
        const val STATUS_MADE_CUT_DID_NOT_FINISH: Int = 284
        const val STATUS_WITHDRAWN: Int = 285
        const val STATUS_CUT_OFF: Int = 280
        const val STATUS_RETIRED: Int = 291
        const val STATUS_DID_NOT_CLASSIFIED: Int = 294
        const val STATUS_DID_NOT_QUALIFY: Int = 300
        const val STATUS_OWNER_POINTS: Int = 301
        const val STATUS_NON_RUNNER: Int = 326
        const val STATUS_PULLED_UP: Int = 327
        const val STATUS_UNSEATED_RIDER: Int = 328
        const val STATUS_RAN_OUT: Int = 329
        const val STATUS_FALL: Int = 330
        const val STATUS_BROUGHT_DOWN: Int = 331
        const val STATUS_HIT_RAILS: Int = 332
        const val STATUS_REFUSED_TO_RACE: Int = 333
        const val STATUS_ALSO_RUN: Int = 359
        const val STATUS_SLIPPED_UP: Int = 356

        const val EVENT_PARTICIPANT_ON_COURSE_LIVE: Int = 1
    }
}
