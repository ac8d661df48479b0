/*
 * Data feed sign, update interval and two detail preload flags.
 */
package eu.ralravik.core.config

interface NetworkDataFeed {
    val sign: String
    val updateInterval: Int
    val detailUpdaterPreloadFeeds: Boolean
    val detailUpdaterPreloadStandings: Boolean
}
