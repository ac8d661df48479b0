/*
 * Turns a feed string into an AppLinksModel by running SimpleParser over an AppLinksParser seeded
 * with the link's id and type, then reading the parsed model.
 */
package eu.ralravik.RalraVik_cz.appLinks

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser
import eu.ralravik.javalib.parser.ParserWrapper
import eu.ralravik.javalib.parser.SimpleParsableWrapper
import eu.ralravik.javalib.parser.SimpleParser

class AppLinksDataParser(
        private val feed: String?,
        private val appLinkConfig: AppLinkIntentParser.AppLinkConfig
) : DataParser<AppLinksModel> {

    override fun parse(): AppLinksModel = ParserWrapper(AppLinksParser(appLinkConfig.id, appLinkConfig.type)).also {
        // The parse runs inside also, so parsedModel is read only after the feed has been
        // processed.
        SimpleParser.parse(SimpleParsableWrapper(it), feed, null) {}
    }.parsedModel
}
