/*
 * Joins a relative publish time and a publisher name into one line, "<time text>, <name>". It
 * gives the bare name when no time text is produced.
 */
package eu.ralravik.multiplatform.time

class PublishedTextFormatter(
    private val timeBeforeFormatter: TimeBeforeFormatter = TimeBeforeFormatterImpl(),
    private val currentTime: CurrentTime = ServerTime
) {

    fun getPublishInfo(publisherName: String, publishedTS: String) =
        "${getPublishedText(publishedTS)}$publisherName"

    private fun getPublishedText(timestampSec: String): String {
        val timeText = getPublishedTimeText(timestampSec)
        if (timeText.isNotEmpty()) {
            return "$timeText, "
        }
        return ""
    }

    fun getPublishedTimeText(publishedTS: String): String {
        // A timestamp string that is not a valid Int, such as empty or decimal text, gives an
        // empty result.
        val timeInt = publishedTS.toIntOrNull()
        if (timeInt != null) {
            val parsedDate = timeBeforeFormatter.getBeforeText(timeInt, currentTime)
            if (parsedDate != null) {
                return parsedDate
            }
        }
        return ""
    }
}
