/*
 * Odds settings. oddsFormat is the only writable member, and three members are ValueProviders read
 * on demand.
 */
package eu.ralravik.core.config

interface Odds {
    val oddsInEventListEnabled: Boolean
    val oddsEnabled: Boolean
    var oddsFormat: String
    val detail: OddsDetail
    val mainBookmakerIds: List<String>
    val oddsFormats: List<String>
    val sportBettingTypes: Map<String, String>
    val gambleResponsibly: ValueProvider<String>
    val gambleResponsiblyTitles: ValueProvider<List<String>>
    val gambleResponsiblyBody: String
    val bookmakerId: ValueProvider<Int>
}
