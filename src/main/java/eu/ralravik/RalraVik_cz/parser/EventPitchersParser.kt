/*
 * Builds the baseball pitchers info row for an event summary from a pitchers feed. The callbacks
 * must run in order: startFeed, then startRow, parse and endRow for each row, then endFeed. Each
 * is forwarded to one shared PitchersParser, which startFeed creates anew, and endFeed turns the
 * parsed model into the summary's text info row.
 */
package eu.ralravik.RalraVik_cz.parser

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.event.pitchers.PitcherModel
import eu.ralravik.javalib.data.event.pitchers.PitcherModelImpl
import eu.ralravik.javalib.data.event.pitchers.PitchersModel
import eu.ralravik.javalib.parser.Parser
import eu.ralravik.javalib.parser.event.detail.PitchersParser
import eu.ralravik.sharedlib.data.participant.ParticipantType

object EventPitchersParser {

    /**
     * Held in a singleton, so only one feed can be parsed at a time, and any call before startFeed
     * throws because the parser is not yet initialized.
     */
    private lateinit var parser : Parser<PitchersModel>

    @JvmStatic
    fun endFeed(eventModel : EventModel) {
        parser.endFeed(null)
        val summaryModel = eventModel.summaryModel
        summaryModel.textInfoRow = getInfoRow(eventModel, parser.parsedModel as PitchersModel)
    }

    @JvmStatic
    fun getInfoRow(eventModel: EventModel, modelPitchers : PitchersModel) : String? {
        var infoRow = ""
        val homePitcher = modelPitchers.pitcherHome
        val awayPitcher = modelPitchers.pitcherAway
        // Both pitchers and both short names must be present; otherwise infoRow stays empty and
        // null is returned.
        if (homePitcher != null && awayPitcher != null) {
            val homeText = getPitcherText(
                homePitcher,
                eventModel.baseballShortNameHome,
                eventModel.isFinished,
                eventModel.winner == ParticipantType.HOME
            )
            val awayText = getPitcherText(
                awayPitcher,
                eventModel.baseballShortNameAway,
                eventModel.isFinished,
                eventModel.winner == ParticipantType.AWAY
            )
            if (homeText != null && awayText != null) {
                val sb = StringBuilder()
                // The row reads label » home text, away text, for example label » A [HOM] (10-5),
                // B [AWY] (8-7) for an unfinished event.
                sb
                    .append(Translate.INSTANCE.get(R.string.PHP_TRANS_BASEBALL_PITCHERS))
                    .append(" » ")
                    .append(homeText)
                    .append(", ")
                    .append(awayText)
                infoRow = sb.toString()
            }
        }
        return if (infoRow.length > 0) infoRow else null
    }

    @JvmStatic
    fun getPitcherText(model: PitcherModel?, shortName: String?, isFinished: Boolean, isWinner: Boolean): String? {
        if(model == null || shortName == null) {
            return null
        }
        val sb = StringBuilder()
        sb
            .append(model.name)
            .append(" [")
            .append(shortName)
            .append("] (")
        // Only finished events get a win or loss mark, and a side that is not the winner is marked
        // lost, so with no winner both sides read lost.
        if (isFinished) {
            sb
                .append(Translate.INSTANCE.get(if (isWinner) R.string.PHP_TRANS_WIN_SHORT else R.string.PHP_TRANS_LOST_SHORT))
                .append(", ")
        }
        sb
            .append(model.wins)
            .append("-")
            .append(model.losses)
            .append(")")
        return sb.toString()
    }

    /**
     * Assuming value is always in format
     * ["Name",0,0]
     */
    @JvmStatic
    fun parseFromFullFeed(value: String): PitcherModel {
        // Splitting ["Name",12,3] on commas gives ["Name", 12 and 3], so the brackets and quotes
        // are stripped from the first and last pieces; removeSurrounding strips only when both the
        // leading [" and the trailing quote are present.
        val commaValues = value.split(",")
        val model = PitcherModelImpl()
        model.name = commaValues[0].removeSurrounding("[\"", "\"").trim()
        model.wins = commaValues[1].trim()
        model.losses = commaValues[2].removeSuffix("]").trim()
        return model
    }

    @JvmStatic
    fun startFeed(model: EventModel?) {
        // A fresh parser per feed discards any state left from the previous feed.
        parser = PitchersParser()
        parser.startFeed(null)
    }

    @JvmStatic
    fun endRow(model: EventModel?) {
        parser.endRow(null)
    }

    @JvmStatic
    fun parse(k: String?, v: String?, model: EventModel?) {
        parser.parse(null, k, v)
    }

    @JvmStatic
    fun startRow(model: EventModel?) {
        parser.startRow(null)
    }
}
