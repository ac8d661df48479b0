package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker

import eu.ralravik.RalraVik_cz.data.EventModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The list odds of an event come from its row's bookmakers: the odds of the bookmaker that the app is set to, else of
 * the row's first bookmaker; an odd marked "x" is suspended.
 */
class EventListBookmakerParserTest {

    private fun parseRow(model: EventModel, vararg fields: Pair<String, String>) {
        val parser = EventListBookmakerParser()
        parser.startParse()
        fields.forEach { (key, value) -> parser.parse(key, value, model) }
    }

    @Test
    fun theOddsOfTheSetBookmakerWinAndSuspendedOddsAreNotAvailable() {
        val model = EventModel("e1", null, null, null)
        model.oddsBookmakerId = 16
        parseRow(model, "OBI" to "7", "OBT" to "1", "OBO" to "1.50|3.10|5.00", "OBI" to "16", "OBT" to "1", "OBO" to "2.10|x3.25|3.60")

        assertArrayEquals(doubleArrayOf(2.10, 3.25, 3.60), model.oddsOutcomeValue, 0.0)
        assertArrayEquals(booleanArrayOf(true, false, true), model.oddsOutcomeAvailable)
    }

    @Test
    fun withoutTheSetBookmakerTheFirstOneGivesTheOdds() {
        val model = EventModel("e1", null, null, null)
        parseRow(model, "OBI" to "7", "OBO" to "1.50|5.00", "OBI" to "9", "OBO" to "1.40|6.00")

        assertArrayEquals(doubleArrayOf(1.50, 5.00), model.oddsOutcomeValue, 0.0)
    }

    @Test
    fun oddsBeforeAnyBookmakerAreNotTaken() {
        val model = EventModel("e1", null, null, null)
        parseRow(model, "OBO" to "1.50|5.00")

        assertNull(model.oddsOutcomeValue)
    }
}
