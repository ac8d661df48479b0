/*
 * Fills a model it owns and ignores the model argument of every call. startFeed swaps in a fresh
 * model, so fields from a previous feed never carry over.
 */
package eu.ralravik.javalib.parser.event.detail

import eu.ralravik.javalib.data.event.pitchers.PitcherModel
import eu.ralravik.javalib.data.event.pitchers.PitcherModelImpl
import eu.ralravik.javalib.data.event.pitchers.PitchersModel
import eu.ralravik.javalib.data.event.pitchers.PitchersModelImpl
import eu.ralravik.javalib.parser.Parser

/**
 * Reads the starting pitchers of a baseball event: "WO" home, "WP" away, each as ["Name",wins,losses].
 */
class PitchersParser : Parser<PitchersModel> {

    private var model = PitchersModelImpl()

    override fun startFeed(data: PitchersModel?) {
        model = PitchersModelImpl()
    }

    override fun startRow(data: PitchersModel?) {
        // rows carry no state
    }

    override fun parse(data: PitchersModel?, key: String?, value: String?) {
        // Null values are skipped, and keys other than the two pitcher keys are ignored.
        if (value == null) return
        when (key) {
            KEY_HOME_PITCHER -> model.pitcherHome = parsePitcher(value)
            KEY_AWAY_PITCHER -> model.pitcherAway = parsePitcher(value)
        }
    }

    override fun endRow(data: PitchersModel?) {
        // rows carry no state
    }

    override fun endFeed(data: PitchersModel?) {
        // the model is complete
    }

    override fun getParsedModel(): PitchersModel = model

    /**
     * For example, ["A B",5,3] gives name A B, wins "5" and losses "3", kept as strings. Fewer
     * than three comma parts yield null, which clears that side's pitcher.
     */
    private fun parsePitcher(value: String): PitcherModel? {
        val parts = value.split(",")
        if (parts.size < 3) return null
        return PitcherModelImpl().apply {
            name = parts[0].removeSurrounding("[\"", "\"").trim()
            wins = parts[1].trim()
            losses = parts[2].removeSuffix("]").trim()
        }
    }

    private companion object {
        const val KEY_HOME_PITCHER = "WO"
        const val KEY_AWAY_PITCHER = "WP"
    }
}
