/*
 * Builds a NoDuelDetailCommonModel from the key/value pairs of a feed record. The base factory
 * gets a lambda that creates a fresh builder. onValue sends each value, chosen by its property
 * key, to a setter on that builder or on one of its nested builders (metadata, results, golf), and
 * buildModel ends with build(). Fields that carry several values arrive as one string and are
 * split here, then passed to the builder one piece at a time.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.OnCourse
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class NoDuelCommonFeedObjectFactory : LsFeedObjectFactory<NoDuelDetailCommonModel.Builder, NoDuelDetailCommonModel>(
    { NoDuelDetailCommonModel.Builder() }
) {
    override fun buildModel(modelBuilder: NoDuelDetailCommonModel.Builder): NoDuelDetailCommonModel {
        return modelBuilder.build()
    }

    // The key must match a branch exactly, so "NJL" never lands in the "NJ" branch; a value whose
    // key has no branch is dropped without error.
    override fun onValue(modelBuilder: NoDuelDetailCommonModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            EVENT_PARTICIPANT_RANKING -> {
                // Each "|"-separated piece goes to setRanking in order; a value with no "|" gives
                // one call with the whole string, and an empty value gives one call with an empty
                // string.
                value.value.split("|").forEach { ranking ->
                    modelBuilder.setRanking(ranking)
                }
            }
            EVENT_PARTICIPANT_COUNTRY -> {
                value.value.split("|").forEach { country ->
                    modelBuilder.setCountry(country)
                }
            }
            EVENT_PARTICIPANT_COUNTRY_ID -> {
                // Unlike the other numeric fields this uses toInt, so a non-numeric piece throws
                // NumberFormatException: for "12/x", setCountryId(12) runs and the "x" piece then
                // throws.
                value.value.split("/").forEach { id ->
                    modelBuilder.setCountryId(id.toInt())
                }
            }
            EVENT_PARTICIPANT_STATUS -> {
                // A missing or non-numeric status falls back to 0.
                modelBuilder.status(value.value.toIntOrNull() ?: 0)
            }
            EVENT_PARTICIPANT_STAGE_TYPE -> {
                // Stage type, stage id and merged stage type all fall back to
                // EventStageType.Scheduled.id when the value does not parse as an Int.
                modelBuilder.stageType(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            }
            EVENT_PARTICIPANT_STAGE_ID -> {
                modelBuilder.stageId(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            }
            MERGE_EVENT_STAGE_TYPE_ID -> {
                modelBuilder.stageMergedType(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            }
            "A1" -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
            EVENT_PARTICIPANT_ON_COURSE -> {
                // A value that does not parse falls back to OnCourse.NOT_STARTED.id.
                modelBuilder.onCourse(value.value.toIntOrNull() ?: OnCourse.NOT_STARTED.id)
            }
            EVENT_PARTICIPANT_RANK -> {
                modelBuilder.rank(value.value)
            }
            EVENT_PARTICIPANT_RANK_TIED -> {
                // Tied only when the value parses to exactly 1: "1" gives true, while "0", "2" or
                // "" give false.
                modelBuilder.rankTied(value.value.toIntOrNull() == 1)
            }
            FEATURES -> {
                // Ids that FeatureType.forId maps to null are skipped, so one unknown id in the
                // list does not stop the other ids from being added.
                value.value.split(",").forEach { featureId ->
                    FeatureType.forId(featureId)?.let {
                        modelBuilder.addFeature(it)
                    }
                }
            }
            EVENT_PARTICIPANT_SCORE_CURRENT -> {
                // Every score field here, current and parts 1 to 5, is written to the HOME side;
                // only the ResultType changes between them.
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.CURRENT, value.value)
            }
            EVENT_PARTICIPANT_SCORE_PART_1 -> {
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_1, value.value)
            }
            EVENT_PARTICIPANT_SCORE_PART_2 -> {
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_2, value.value)
            }
            EVENT_PARTICIPANT_SCORE_PART_3 -> {
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_3, value.value)
            }
            EVENT_PARTICIPANT_SCORE_PART_4 -> {
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_4, value.value)
            }
            EVENT_PARTICIPANT_SCORE_PART_5 -> {
                modelBuilder.resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_5, value.value)
            }
            EVENT_PARTICIPANT_HOLE_INFO -> {
                // Hole info and par difference both write to the builder returned by
                // getOrCreateGolfBuilder; no other key in this file touches it.
                modelBuilder.sportSpecificBuilder.getOrCreateGolfBuilder().holeInfo(value.value)
            }
            EVENT_PARTICIPANT_PAR_DIFF -> {
                // toIntOrNull accepts a sign, so "-3" gives -3; any value that does not parse
                // gives 0.
                modelBuilder.sportSpecificBuilder.getOrCreateGolfBuilder().parDiff(value.value.toIntOrNull() ?: 0)
            }
            RACE_RESULTS_LAP_DISTANCE -> {
                modelBuilder.raceResultLapDistance(value.value)
            }
            RACE_CURRENT_DISTANCE -> {
                modelBuilder.raceCurrentDistance(value.value)
            }
        }
    }

    // Property keys that onValue compares by whole-string equality.
    companion object {
        const val EVENT_PARTICIPANT_RANKING = "PE"
        const val EVENT_PARTICIPANT_COUNTRY = "PC"
        const val EVENT_PARTICIPANT_COUNTRY_ID = "CY"
        const val EVENT_PARTICIPANT_STATUS = "WT"
        const val EVENT_PARTICIPANT_STAGE_TYPE = "AB"
        const val EVENT_PARTICIPANT_STAGE_ID = "AC"
        const val MERGE_EVENT_STAGE_TYPE_ID = "DZ"
        const val EVENT_PARTICIPANT_ON_COURSE = "WZ"
        const val EVENT_PARTICIPANT_RANK = "WS"
        const val EVENT_PARTICIPANT_RANK_TIED = "WW"
        const val FEATURES = "DX"
        const val EVENT_PARTICIPANT_SCORE_CURRENT = "AG"
        const val EVENT_PARTICIPANT_SCORE_PART_1 = "BA"
        const val EVENT_PARTICIPANT_SCORE_PART_2 = "BC"
        const val EVENT_PARTICIPANT_SCORE_PART_3 = "BE"
        const val EVENT_PARTICIPANT_SCORE_PART_4 = "BG"
        const val EVENT_PARTICIPANT_SCORE_PART_5 = "BI"
        const val EVENT_PARTICIPANT_HOLE_INFO = "GH"
        const val EVENT_PARTICIPANT_PAR_DIFF = "GT"
        const val RACE_RESULTS_LAP_DISTANCE = "NJL"
        const val RACE_CURRENT_DISTANCE = "NJ"
    }
}
