/*
 * Application settings. calendarRange is a MutableValueProvider whose value can be set, and geoIp
 * is the only var; the other members are read-only.
 */
package eu.ralravik.core.config

interface App {
    val name: String
    val language: String
    val languageId: Int
    val pushNotificationTypes: Map<String, List<Int>>
    val storageDirectory: String
    val storageDirectoryImage: String
    val myTeamsUpcomingDaysOffset: Int
    val calendarRange: MutableValueProvider<Int>
    val searchMinQueryLength: Int
    val leagueListInfoBoxUrl: String
    var geoIp: String
    val dialogRemote: String
    val defaultLocale: String
    val midnightRefreshInterval: Int
    val defaultLocaleTTS: String
}
