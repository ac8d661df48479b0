/*
 * Turns an HTTP response into the set of team event ids. A fresh parser from
 * MainTabsParserFactory, given MyTeamsCountFilter, reads the body text through SimpleParser, and
 * its parsedModel is returned.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import eu.ralravik.javalib.parser.SimpleParsableWrapper
import eu.ralravik.javalib.parser.SimpleParser
import eu.ralravik.network.response.ResponseParser
import java.io.IOException
import okhttp3.Response
import javax.inject.Inject

class MyTeamsEventsParser @Inject constructor(
    private val parserFactory: MainTabsParserFactory,
    private val myTeamsFilter: MyTeamsCountFilter
) : ResponseParser<Set<String>> {

    @Throws(IOException::class)
    override fun parse(response: Response): Set<String> {
        // A new parser is made per call, so nothing parsed in one poll carries over into the next.
        val parser = parserFactory.createParser(myTeamsFilter)
        // With a null body, parsing is skipped and the fresh parser's parsedModel is returned as
        // it is.
        response.body?.string()?.let {
            SimpleParser.parse(SimpleParsableWrapper(parser), it, null)
        }
        return parser.parsedModel
    }
}
