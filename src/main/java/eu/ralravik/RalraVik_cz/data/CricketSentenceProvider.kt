package eu.ralravik.RalraVik_cz.data

/**
 * Builds a cricket event's sentence from the texts the event list feed sent. The event's raw
 * sentence is "<sentence hash>|<part hash>|<part hash>..."; the sentence text's "%s" marks are
 * filled with the part texts in order. Unknown hashes give null (sentence) or an empty part.
 */
class CricketSentenceProvider(
    private val sentences: Map<Int, String>,
    private val sentenceParts: Map<Int, String>
) : SentenceProvider {

    override fun build(eventModel: EventModel): String? {
        val raw = eventModel.cricketSentenceRaw ?: return null
        val hashes = raw.split('|').map { it.trim().toIntOrNull() }
        val template = hashes.firstOrNull()?.let { sentences[it] } ?: return null
        val parts = hashes.drop(1).map { hash -> hash?.let { sentenceParts[it] } ?: "" }
        val result = StringBuilder()
        var partIndex = 0
        var start = 0
        while (true) {
            val mark = template.indexOf("%s", start)
            if (mark < 0) break
            result.append(template, start, mark).append(parts.getOrElse(partIndex++) { "" })
            start = mark + 2
        }
        return result.append(template.substring(start)).toString()
    }
}
