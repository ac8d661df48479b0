/*
 * Maps duel feed values onto a DuelDetailCommonModel.Builder and builds the model from it. The
 * base LsFeedObjectFactory is given a lambda that makes a new Builder. onValue routes each
 * FeedElement.Value by its property key, first through the RESULTS table of score keys and then
 * through the when on single-value keys. buildModel then turns the filled builder into the model.
 * Numeric keys are parsed inline with toIntOrNull, so a non-numeric value either falls back to a
 * default or leaves the field unset, depending on the key.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.FeatureType
import eu.ralravik.multiplatform.repository.model.entity.OnCourse
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * Copies the feed values of a duel (times, stage, winner, service, the scores of both sides and
 * the audio commentary's stream) onto the builder. Properties not listed in onValue are ignored.
 */
class DuelCommonFeedObjectFactory : LsFeedObjectFactory<DuelDetailCommonModel.Builder, DuelDetailCommonModel>(
    { DuelDetailCommonModel.Builder() }
) {
    // Returns modelBuilder.build() as it is; this factory adds no checks or defaults at build
    // time.
    override fun buildModel(modelBuilder: DuelDetailCommonModel.Builder): DuelDetailCommonModel {
        return modelBuilder.build()
    }

    // Handles a single FeedElement.Value: the property key picks the branch, and value.value is
    // the raw string that each branch parses in its own way.
    override fun onValue(modelBuilder: DuelDetailCommonModel.Builder, value: FeedElement.Value) {
        // The RESULTS table is tried first. A score key passes the raw string to
        // resultsBuilder.setResult for its side and result type, with no numeric parsing; for
        // example, property AH with value 2 sets the away CURRENT result to 2.
        RESULTS[value.property]?.let { (side, resultType) ->
            modelBuilder.resultsBuilder.setResult(side, resultType, value.value)
            // Returning here keeps a score key from also reaching the when below. No RESULTS key
            // equals any single-value constant, so this order only skips the second lookup.
            return
        }
        when (value.property) {
            // The three time fields go through the base class helper passInt rather than the
            // inline toIntOrNull used by the later branches.
            START_TIME -> passInt(value) { modelBuilder.startTime(it) }
            END_TIME -> passInt(value) { modelBuilder.endTime(it) }
            STAGE_START_TIME -> passInt(value) { modelBuilder.eventStageStartTime(it) }
            // A missing or non-numeric stage value falls back to the Scheduled stage ID, as in the
            // no-duel factory.
            STAGE_TYPE -> modelBuilder.eventStageTypeId(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            // As with STAGE_TYPE, a non-numeric value such as abc becomes
            // EventStageType.Scheduled.id rather than leaving eventStageId unset.
            STAGE -> modelBuilder.eventStageId(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            // The merged stage type follows the same Scheduled fallback, so this setter is called
            // for every value of this key.
            MERGE_STAGE_TYPE -> modelBuilder.mergedEventStageTypeId(value.value.toIntOrNull() ?: EventStageType.Scheduled.id)
            // Unlike the stage keys, GAME_TIME has no fallback: a non-numeric value means gameTime
            // is not called at all.
            GAME_TIME -> value.value.toIntOrNull()?.let { modelBuilder.gameTime(it) }
            // SERVICE behaves like GAME_TIME: the setter is skipped for a non-numeric value.
            SERVICE -> value.value.toIntOrNull()?.let { modelBuilder.service(it) }
            // The winner is a side id, 1 for home and 2 for away; any other value sets nothing.
            WINNER -> value.value.toIntOrNull()?.let(TeamSide::sideById)?.let { modelBuilder.winner(it) }
            // The odds winner outcome is stored as the raw integer, without the side lookup that
            // WINNER goes through.
            ODDS_WINNER -> value.value.toIntOrNull()?.let { modelBuilder.oddsWinnerOutcome(it) }
            // A non-numeric value sets OnCourse.NOT_STARTED.id, so onCourse is called for every
            // value of this key.
            ON_COURSE -> modelBuilder.onCourse(value.value.toIntOrNull() ?: OnCourse.NOT_STARTED.id)
            // passArray hands each feature id to the lambda. When FeatureType.forId returns null
            // for an unknown id, only that id is dropped and the others are still added.
            FEATURES -> passArray(value) { featureId ->
                FeatureType.forId(featureId)?.let { modelBuilder.addFeature(it) }
            }
            // The signature string goes to metaDataBuilder unparsed.
            SIGNATURE -> modelBuilder.metaDataBuilder.sign(value.value)
            // The audio comments builder is obtained only when this key arrives. A later value for
            // the key assigns defaultUrl again, replacing the earlier one.
            AUDIO_COMMENT_URL -> modelBuilder.getOrCreateAudioCommentsBuilder().defaultUrl = value.value
        }
    }

    // Feed property keys matched against value.property. They must stay distinct from the RESULTS
    // keys, because onValue returns on a RESULTS match before these are checked.
    companion object {
        const val START_TIME = "AD"
        const val END_TIME = "AP"
        const val STAGE_START_TIME = "AO"
        const val STAGE_TYPE = "AB"
        const val STAGE = "AC"
        const val MERGE_STAGE_TYPE = "DZ"
        const val GAME_TIME = "BX"
        const val SERVICE = "WC"
        const val WINNER = "AS"
        const val ODDS_WINNER = "AZ"
        const val ON_COURSE = "WZ"
        const val FEATURES = "DX"
        const val SIGNATURE = "A1"
        const val AUDIO_COMMENT_URL = "QQ"

        /**
         * Score keys, each for one side and one result type.
         */
        private val RESULTS: Map<String, Pair<TeamSide, ResultType>> = mapOf(
            "AG" to (TeamSide.HOME to ResultType.CURRENT), "AH" to (TeamSide.AWAY to ResultType.CURRENT),
            "AT" to (TeamSide.HOME to ResultType.FULL_TIME), "AU" to (TeamSide.AWAY to ResultType.FULL_TIME),
            "BA" to (TeamSide.HOME to ResultType.PART_1), "BB" to (TeamSide.AWAY to ResultType.PART_1),
            "BC" to (TeamSide.HOME to ResultType.PART_2), "BD" to (TeamSide.AWAY to ResultType.PART_2),
            "BE" to (TeamSide.HOME to ResultType.PART_3), "BF" to (TeamSide.AWAY to ResultType.PART_3),
            "BG" to (TeamSide.HOME to ResultType.PART_4), "BH" to (TeamSide.AWAY to ResultType.PART_4),
            "BI" to (TeamSide.HOME to ResultType.PART_5), "BJ" to (TeamSide.AWAY to ResultType.PART_5),
            "BK" to (TeamSide.HOME to ResultType.PART_6), "BL" to (TeamSide.AWAY to ResultType.PART_6),
            "BM" to (TeamSide.HOME to ResultType.PART_7), "BN" to (TeamSide.AWAY to ResultType.PART_7),
            "BO" to (TeamSide.HOME to ResultType.PART_8), "BP" to (TeamSide.AWAY to ResultType.PART_8),
            "BQ" to (TeamSide.HOME to ResultType.PART_9), "BR" to (TeamSide.AWAY to ResultType.PART_9),
            "BS" to (TeamSide.HOME to ResultType.PART_X), "BT" to (TeamSide.AWAY to ResultType.PART_X),
            "DA" to (TeamSide.HOME to ResultType.PART_1_EX), "DB" to (TeamSide.AWAY to ResultType.PART_1_EX),
            "DC" to (TeamSide.HOME to ResultType.PART_2_EX), "DD" to (TeamSide.AWAY to ResultType.PART_2_EX),
            "DE" to (TeamSide.HOME to ResultType.PART_3_EX), "DF" to (TeamSide.AWAY to ResultType.PART_3_EX),
            "DG" to (TeamSide.HOME to ResultType.PART_4_EX), "DH" to (TeamSide.AWAY to ResultType.PART_4_EX),
            "DI" to (TeamSide.HOME to ResultType.PART_5_EX), "DJ" to (TeamSide.AWAY to ResultType.PART_5_EX),
            "WA" to (TeamSide.HOME to ResultType.GAME), "WB" to (TeamSide.AWAY to ResultType.GAME),
            "WF" to (TeamSide.HOME to ResultType.HITS), "WG" to (TeamSide.AWAY to ResultType.HITS),
            "WH" to (TeamSide.HOME to ResultType.ERRORS), "WI" to (TeamSide.AWAY to ResultType.ERRORS),
            "BU" to (TeamSide.HOME to ResultType.PESAPALLO_SECOND_HALF), "BV" to (TeamSide.AWAY to ResultType.PESAPALLO_SECOND_HALF),
            "FA" to (TeamSide.HOME to ResultType.PESAPALLO_PENALTIES), "FB" to (TeamSide.AWAY to ResultType.PESAPALLO_PENALTIES),
            "GR" to (TeamSide.HOME to ResultType.GOLF_FINAL), "GS" to (TeamSide.AWAY to ResultType.GOLF_FINAL),
            "IA" to (TeamSide.HOME to ResultType.MMA_FINAL_RESULT), "IB" to (TeamSide.AWAY to ResultType.MMA_FINAL_RESULT),
            "FC" to (TeamSide.HOME to ResultType.CRICKET_DECLARED_FIRST_INNING), "FE" to (TeamSide.AWAY to ResultType.CRICKET_DECLARED_FIRST_INNING),
            "FD" to (TeamSide.HOME to ResultType.CRICKET_DECLARED_SECOND_INNING), "FF" to (TeamSide.AWAY to ResultType.CRICKET_DECLARED_SECOND_INNING),
        )
    }
}
