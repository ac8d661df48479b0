/*
 * Removes tags that are both unsupported and marked ignoreContent="true", cutting the text they
 * cover out of pureText. Kept tags are shifted left by the number of characters removed so far.
 * Because that offset only grows in list order, tags are expected to be sorted by start and not to
 * overlap removed ranges.
 */
package eu.ralravik.multiplatform.data.text

class TagFilterImpl(private val supportedBBTags: List<String>) : TagFilter {
    override fun removeIgnoredTags(articlePart: ArticlePart): ArticlePart {
        val cleanText = StringBuilder(articlePart.pureText)
        var deletedChars = 0
        return articlePart.copy(
            tags = articlePart.tags
                .mapNotNull {
                    when {
                        isTagSupported(it) || showContentOfTag(it) -> it.copy(
                            start = it.start - deletedChars,
                            end = it.end - deletedChars
                        )
                        else -> {
                            cleanText.delete(it.start - deletedChars, it.end - deletedChars)
                            // For example, removing a tag spanning 5..9 sets deletedChars to 4, so
                            // a later tag at 12..15 is kept as 8..11.
                            deletedChars += it.end - it.start
                            null
                        }
                    }
                }

        ).copy(pureText = cleanText.toString())
    }

    private fun isTagSupported(tag: ArticlePart.Tag?) = tag?.type in supportedBBTags

    private fun showContentOfTag(tag: ArticlePart.Tag?) = tag?.params?.get("ignoreContent")?.lowercase() != "true"

    /**
     * A null root tag is never in the List<String>, so a part without a root tag is never visible.
     */
    override fun isArticlePartVisible(articlePart: ArticlePart): Boolean =
        isTagSupported(articlePart.rootTag) && showContentOfTag(articlePart.rootTag)
}
