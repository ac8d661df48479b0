/*
 * Creates a parser that returns a set of strings. It wraps a MainTabsParser, built with the given
 * filter, in ParserWrapper, and each call builds new instances.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import eu.ralravik.javalib.parser.Parser
import eu.ralravik.javalib.parser.ParserWrapper
import eu.ralravik.sharedlib.mainTabs.MainTabsParser
import eu.ralravik.sharedlib.mainTabs.MyTeamsTodayFilter
import javax.inject.Inject

class MainTabsParserFactory @Inject constructor(){

    fun createParser(myTeamsTodayFilter: MyTeamsTodayFilter): Parser<Set<String>> {
        return ParserWrapper(MainTabsParser(myTeamsTodayFilter))
    }
}
