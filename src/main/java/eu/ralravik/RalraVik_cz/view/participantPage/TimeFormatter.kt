package eu.ralravik.RalraVik_cz.view.participantPage

/**
 * Dates of past events in list columns, from start times in seconds.
 */
interface TimeFormatter {
    fun getForDateCol(timestamp: Int): String

    fun getForRankCol(timestamp: Int): String
}
