package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser

/**
 * Parser that returns the given feed as it is.
 */
class DummyDataParser(private val feed: List<String>) : DataParser<List<String>> {
    /**
     * Returns the very list passed in, with no parsing or copying.
     */
    override fun parse() = feed
}
