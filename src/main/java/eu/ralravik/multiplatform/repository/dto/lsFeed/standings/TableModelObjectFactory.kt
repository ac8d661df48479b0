/*
 * Builds a TableModel from a stream of feed key/value elements. onValue switches on each element's
 * property code and writes the value into a TableModel.Builder. Values go into nested builders:
 * group, then form, then standing, each reached through the one above it. An ETN element stores
 * the current form and a TR element stores the current standing, so both mark where a new entry
 * begins, and all standing values that follow land in that new entry. Property codes with no
 * branch are ignored, and buildModel finishes by calling build on the builder.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.dto.lsFeed.LsFeedObjectFactory
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.standings.TableModel

/**
 * The lambda passed to the parent makes a new builder that carries the participant image
 * placeholder given here.
 */
class TableModelObjectFactory(
    participantImagePlaceholder: Image.ImagePlaceholder
) : LsFeedObjectFactory<TableModel.Builder, TableModel>(
        { TableModel.Builder(participantImagePlaceholder) },
        ) {

    override fun buildModel(modelBuilder: TableModel.Builder): TableModel {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: TableModel.Builder, value: FeedElement.Value) {

        // Local helper that reaches the current standing builder through the current group and
        // form builders.
        fun TableModel.Builder.standingBuilder(): TableModel.Standing.Builder {
            return orCreateGroupBuilder.orCreateFormBuilder.orCreateStandingBuilder
        }

        when (value.property) {
            GROUP_NAME -> modelBuilder.setGroupName(value.value)
            SELECTED -> modelBuilder.standingBuilder().setSelected(value.value)
            PARTICIPANT_IDS -> parseStrings(value.value, modelBuilder::saveParticipant)
            PARTICIPANT_NAME -> modelBuilder.standingBuilder().setParticipantName(value.value)
            IMAGE_PARTICIPANT_ID -> modelBuilder.addParticipantImageId(value.value)
            IMAGE_PARTICIPANT_URL -> modelBuilder.addParticipantImageUrl(value.value)
            EXTENDED_TYPE_NAME -> {
                // The current form is stored before the new name is set, so the name starts the
                // next form rather than renaming the stored one.
                modelBuilder.orCreateGroupBuilder.storeForm()
                modelBuilder.setFormName(value.value)
            }
            DIVISION_NAME -> modelBuilder.setDivisionName(value.value)
            DIVISION_TYPE -> modelBuilder.setDivisionType(value.value)
            STANDING_RANK -> {
                // TR stores the current standing first, so the rank and the values after it belong
                // to a new standing.
                modelBuilder.orCreateGroupBuilder.orCreateFormBuilder.storeStanding()
                modelBuilder.standingBuilder().setRank(value.value)
            }
            DECISION -> modelBuilder.addDecisionText(value.value)
            // Text that is not an integer, such as "" or "x", becomes 0.
            LIVE_POSITION_CHANGE -> modelBuilder.standingBuilder().setLivePositionChange(value.value.toIntOrNull() ?: 0)
            DYNAMIC_COLUMNS -> parseStrings(value.value, modelBuilder::setDynamicColumns)
            DYNAMIC_COLUMNS_SIZES -> parseDynamicColumnsSizes(value.value, modelBuilder::setDynamicColumnsSizes)
            COLUMNS -> parseStrings(value.value, modelBuilder::setColumns)
            // DCD and DCDL both go to setData and differ only in the isLive flag.
            DATA -> parseData(value.value, modelBuilder.standingBuilder()::setData, false)
            LIVE_SCORE -> parseLiveScore(value.value, modelBuilder.standingBuilder()::setLiveScore, modelBuilder.standingBuilder()::setLiveScoreStatus)
            LIVE_EVENT_ID -> modelBuilder.standingBuilder().setLiveEventId(value.value)
            STANDING_QUALIFICATION -> modelBuilder.standingBuilder().setQualificationId(value.value)
            QUALIFICATION -> parseQualification(value.value, modelBuilder::addQualification)
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            LIVE_DATA -> parseData(value.value, modelBuilder.standingBuilder()::setData, true)
        }
    }

    // "a|b" gives [a, b], and an empty value gives a list with one empty string.
    private fun parseStrings(value: String, l: (List<String>) -> Unit) {
        l(value.split(DELIMITER_DATA))
    }

    // At least three parts are needed or indexing throws, and parts after the third are dropped.
    private fun parseQualification(value: String, q: (String, String, String) -> Unit) {
        val data = value.split(DELIMITER_DATA)
        q(data[0], data[1], data[2])
    }


    // An empty value is skipped, so the standing keeps any data it already has.
    private fun parseData(value: String, l: (List<String>, Boolean) -> Unit, isLive: Boolean) {
        if (value.isNotEmpty()) {
            l(
                value.split(DELIMITER_DATA),
                isLive
            )
        }
    }

    // The status is the result of comparing the first score with the second one.
    private fun parseLiveScore(value: String, scoreSetter: (String) -> Unit, statusSetter: (Int) -> Unit) {
        // The raw score is set before parsing, so it is kept even if parsing then throws.
        scoreSetter(value)
        val data = value.split(DELIMITER_SCORE).map { it.toInt() }
        // "2:1" gives a positive status and "1:1" gives 0; a non-numeric part or a missing colon
        // throws.
        statusSetter(data[0].compareTo(data[1]))
    }

    private fun parseDynamicColumnsSizes(value: String, l: (List<Int>) -> Unit) {
        // "10|20" gives [10, 20]; an empty or non-numeric part throws NumberFormatException.
        val sizes = value.split(DELIMITER_DATA).map { it.toInt() }
        l(sizes)
    }

    // Delimiters and the property codes that onValue matches against.
    companion object {
        const val DELIMITER_DATA = "|"
        const val DELIMITER_SCORE = ":"

        const val LIVE_EVENT_ID = "LE"
        const val LIVE_SCORE = "LS"
        const val LIVE_POSITION_CHANGE = "LK"
        const val PARTICIPANT_NAME = "TN"
        const val PARTICIPANT_IDS = "TI"
        const val IMAGE_PARTICIPANT_ID = "IPI"
        const val IMAGE_PARTICIPANT_URL = "IPU"
        const val EXTENDED_TYPE_NAME = "ETN"
        const val SELECTED = "TS"
        const val DYNAMIC_COLUMNS = "DCL"
        const val DYNAMIC_COLUMNS_SIZES = "DCS"
        const val COLUMNS = "TOS"
        const val DATA = "DCD"
        const val LIVE_DATA = "DCDL"
        const val DIVISION_NAME = "TC"
        const val DIVISION_TYPE = "TT"
        const val GROUP_NAME = "TE"
        const val STANDING_RANK = "TR"
        const val DECISION = "TQ"
        const val QUALIFICATION = "TV"
        const val STANDING_QUALIFICATION = "TU"
    }
}
