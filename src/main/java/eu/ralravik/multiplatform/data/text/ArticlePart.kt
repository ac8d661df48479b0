/*
 * Holds one piece of article text with its markup stripped, along with the tags that apply to it,
 * stored as start/end ranges with parameters. The mutable builders gather text and tags step by
 * step.
 */
package eu.ralravik.multiplatform.data.text

data class ArticlePart(
    val pureText: String,
    val rootTag: Tag?,
    val tags: List<Tag>
) {

    data class Tag(
        val type: String,
        val start: Int,
        val end: Int,
        val params: Map<String, String>
    ) {
        class Builder(
            var type: String = "",
            var start: Int = 0,
            var end: Int = 0,
            var params: MutableMap<String, String> = mutableMapOf()
        ) {
            internal fun build() = Tag(type, start, end, params)
        }
    }


    class Builder(
        val cleanText: StringBuilder = StringBuilder(),
        var rootTag: Tag? = null,
        val tags: MutableList<Tag> = mutableListOf()
    ) {
        private fun clear() {
            cleanText.clear()
            tags.clear()
            rootTag = null
        }

        /**
         * tags.toList() makes a separate list before clear() runs, so the returned part keeps its
         * tags while the builder is reset for the next part.
         */
        internal fun build(): ArticlePart {
            return ArticlePart(
                cleanText.toString(),
                rootTag,
                tags.toList()
            ).also { clear() }
        }
    }
}
