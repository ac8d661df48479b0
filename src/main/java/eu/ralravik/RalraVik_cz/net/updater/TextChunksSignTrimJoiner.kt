package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.network.downloader.ResponseJoiner

class TextChunksSignTrimJoiner : ResponseJoiner<List<String>> {
    companion object {
        const val SIGN_START_INDEX_WITH_DELIMITER = "A1÷"
    }

    // Joins the chunks of every response and cuts off the trailing sign part, if present.
    override suspend fun join(responses: List<List<String>>): List<String> {
        val chunks = mutableListOf<String>()
        responses.forEach {
            // Chunks are joined first, so a marker split across two chunks is still found.
            val response = it.joinToString("")
            // Everything from the first marker on is dropped, e.g. "abcA1÷xyz" gives "abc".
            val signStartIndex = response.indexOf(SIGN_START_INDEX_WITH_DELIMITER)
            if (signStartIndex != -1) chunks.add(response.substring(0, signStartIndex))
            else chunks.add(response)
        }

        return chunks
    }
}
