/*
 * Turns a sequence of feed key/value pairs into a DrawModel by sending each property code to a
 * method on a DrawModel.Builder. The builder works on a current round and a current event, so the
 * order of values decides how they are grouped. A round id stores the previous round before
 * switching rounds. A home participant stores the previous event, and an event id stores the
 * previous event info. List values are split on "|" into entries and on "_" into fields before
 * they reach the builder's callbacks.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.dto.lsFeed.LsFeedObjectFactory
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.standings.DrawModel

/**
 * The lambda passed to the base class creates each builder with the placeholder image given to
 * this factory's constructor.
 */
class DrawModelObjectFactory(
    participantImagePlaceholder: Image.ImagePlaceholder,
) : LsFeedObjectFactory<DrawModel.Builder, DrawModel>({ DrawModel.Builder(participantImagePlaceholder) }) {

    override fun buildModel(modelBuilder: DrawModel.Builder): DrawModel = modelBuilder.build()

    override fun onValue(modelBuilder: DrawModel.Builder, value: FeedElement.Value) {
        // Property codes with no branch here match nothing in the when, so they are ignored.
        when (value.property) {
            DRAW_EVENT_PARTICIPANTS -> parseDrawEventParticipants(value.value, modelBuilder::addParticipant)
            DRAW_PARTICIPANT_IDS -> parseDrawEventParticipantIds(
                value.value,
                modelBuilder::setParticipantImage
            )

            DRAW_ROUNDS -> parseDrawRounds(value.value, modelBuilder::addRound)
            // Pending participants are built and the previous round is stored before the new round
            // id is set, so values read after this one belong to the new round.
            DRAW_ROUND -> {
                modelBuilder.buildParticipants()
                modelBuilder.storeRound() //Store previous
                modelBuilder.setCurrentRoundBuilderId(value.value)
            }

            DRAW_ROUND_INFO_EVENT_PARTICIPANT_AWAY -> modelBuilder.setEventAwayInfo(value.value)
            DRAW_ROUND_AWAY_EVENT_INFO_PARTICIPANT -> modelBuilder.setAwayParticipantInfo(value.value)
            DRAW_ROUND_AWAY_EVENT_PARTICIPANT -> modelBuilder.setAwayParticipant(value.value)
            // "EA" and "EH" call the same setter, so the code tells nothing about which side the
            // value came from.
            DRAW_AWAY_EVENT_PARTICIPANT -> modelBuilder.setIsCurrentParticipant(value.value)
            DRAW_ROUND_AWAY_RESULT -> modelBuilder.addAwayResult(value.value)
            DRAW_ROUND_AWAY_RESULT_OVERALL -> parseResultOverall(
                value.value,
                modelBuilder::addAwayResultOverall
            )

            DRAW_ROUND_HOME_EVENT_PARTICIPANT_INFO -> modelBuilder.setEventHomeInfo(value.value)
            DRAW_ROUND_HOME_EVENT_INFO_PARTICIPANT -> modelBuilder.setHomeParticipantInfo(value.value)
            // A home participant code marks an event boundary: the event built so far is stored
            // before the new home participant is set.
            DRAW_ROUND_HOME_EVENT_PARTICIPANT -> {
                modelBuilder.storeEvent() //Store previous
                modelBuilder.setHomeParticipant(value.value)
            }

            DRAW_HOME_EVENT_PARTICIPANT -> modelBuilder.setIsCurrentParticipant(value.value)
            DRAW_ROUND_HOME_RESULT -> modelBuilder.addHomeResult(value.value)
            DRAW_ROUND_HOME_RESULT_OVERALL -> parseResultOverall(
                value.value,
                modelBuilder::addHomeResultOverall
            )

            // The stored event info belongs to the previous event, because storeEventInfo runs
            // before the new id replaces it.
            DRAW_ROUND_EVENT_ID -> {
                modelBuilder.storeEventInfo()
                modelBuilder.setEventId(value.value)
            }

            DRAW_ROUND_EVENT_STAGE_ID -> modelBuilder.setEventStageId(value.value)
            DRAW_ROUND_EVENT_WINNER -> modelBuilder.setWinner(value.value)
            DRAW_ROUND_EVENT_WINNER_OVERALL -> modelBuilder.setWinnerOverall(value.value)
            // A date that does not parse as an Int, such as "abc" or a number beyond the Int
            // range, becomes 0.
            DRAW_ROUND_EVENT_DATE -> modelBuilder.setEventStartTime(value.value.toIntOrNull() ?: 0)
            DRAW_ROUND_PARENT -> modelBuilder.setCurrentRoundParentId(value.value)
            DRAW_ROUND_PAIR_ITEMS -> modelBuilder.setCurrentRoundIsPair(value.value)
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            IMAGE_PARTICIPANT_ID -> modelBuilder.addParticipantImageId(value.value)
            IMAGE_PARTICIPANT_URL -> modelBuilder.addParticipantImageUrl(value.value)
        }
    }

    // Every "|" piece is passed on unchanged, including empty ones, so "1|2|" gives ["1", "2",
    // ""].
    private fun parseResultOverall(input: String, callback: (List<String>) -> Unit) {
        val results = input.split(DELIMITER_DATA)
        callback(results)
    }

    // Entries with only one field are dropped and any fields after the second are ignored, so
    // "5_a|x|6_b_c" calls back with ("5", "a") and then ("6", "b").
    private fun parseDrawEventParticipants(input: String, callback: (String, String) -> Unit) {
        val participants: List<List<String>> =
            input.split(DELIMITER_DATA).map { part ->
                part.split(DELIMITER_INFO)
            }.filter { info ->
                info.size > 1
            }
        participants.forEach { (eventId, participantId) ->
            callback(eventId, participantId)
        }
    }

    // Only the text before the first '/' of the second field is kept, so "7_ab/c.png" gives ("7",
    // "ab"). Entries with fewer than two fields are dropped, as for participants.
    private fun parseDrawEventParticipantIds(input: String, callback: (String, String) -> Unit) {
        val splitIds: List<Pair<String, String>> = input.split(DELIMITER_DATA).map { part ->
            part.split(DELIMITER_INFO)
        }.filter { info ->
            info.size > 1
        }.map {
            // split always returns at least one element, so index 0 exists even when the field has
            // no '/'.
            val id = it[1].split("/")[0]
            it[0] to id
        }

        splitIds.forEach { (id, imageId) ->
            callback(id, imageId)
        }
    }

    // This uses the same splitting and filtering as the participant list, and each remaining entry
    // gives a round id and then a round name.
    private fun parseDrawRounds(input: String, callback: (String, String) -> Unit) {
        input
            .split(DELIMITER_DATA)
            .map { part -> part.split(DELIMITER_INFO) }
            .filter { info -> info.size > 1 }
            .forEach { (roundId, roundName) ->

                callback(roundId, roundName)
            }
    }

    // These are the property codes that onValue switches on, plus the two separators that the list
    // parsers use.
    companion object {
        const val DRAW_EVENT_PARTICIPANTS = "PA"
        const val DRAW_PARTICIPANT_IDS = "PID"
        const val DRAW_AWAY_EVENT_PARTICIPANT = "EA"
        const val DRAW_HOME_EVENT_PARTICIPANT = "EH"
        const val DRAW_ROUNDS = "RN"
        const val DRAW_ROUND = "RI"
        const val DRAW_ROUND_INFO_EVENT_PARTICIPANT_AWAY = "AI"
        const val DRAW_ROUND_AWAY_EVENT_INFO_PARTICIPANT = "IA"
        const val DRAW_ROUND_AWAY_EVENT_PARTICIPANT = "AP"
        const val DRAW_ROUND_AWAY_RESULT = "XT"
        const val DRAW_ROUND_AWAY_RESULT_OVERALL = "RT"
        const val DRAW_ROUND_HOME_EVENT_PARTICIPANT_INFO = "HI"
        const val DRAW_ROUND_HOME_EVENT_INFO_PARTICIPANT = "IH"
        const val DRAW_ROUND_HOME_EVENT_PARTICIPANT = "HP"
        const val DRAW_ROUND_HOME_RESULT = "XU"
        const val DRAW_ROUND_HOME_RESULT_OVERALL = "RE"
        const val DRAW_ROUND_EVENT_ID = "AA"
        const val DRAW_ROUND_EVENT_STAGE_ID = "AC"
        const val DRAW_ROUND_EVENT_WINNER = "WI"
        const val DRAW_ROUND_EVENT_WINNER_OVERALL = "AE"
        const val DRAW_ROUND_EVENT_DATE = "ES"
        const val DRAW_ROUND_PARENT = "RP"
        const val DRAW_ROUND_PAIR_ITEMS = "RK"
        const val IMAGE_PARTICIPANT_ID = "IPI"
        const val IMAGE_PARTICIPANT_URL = "IPU"

        /**
         * "|" separates the entries of a list value, and "_" separates the fields inside one
         * entry.
         */
        const val DELIMITER_DATA = "|"
        const val DELIMITER_INFO = "_"
    }
}
