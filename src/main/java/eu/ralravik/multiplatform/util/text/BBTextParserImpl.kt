/*
 * Splits BB-style markup such as [b]x[/b] or [br/] into ArticlePart objects, each holding tag-free
 * clean text plus tag ranges measured in that text. process walks the input one character at a
 * time, keeping a stack of open tag builders and a deque of '[' positions, and the private
 * handlers pop that stack and record finished tags on one shared ArticlePart.Builder. Breaking
 * tags (paragraph, break, h2, embed, image, video) end the current part. A tag spanning a whole
 * part becomes its root tag instead of a range.
 */
package eu.ralravik.multiplatform.util.text

import eu.ralravik.multiplatform.data.text.ArticlePart
import eu.ralravik.multiplatform.util.text.BBTag.Companion.BREAK
import eu.ralravik.multiplatform.util.text.BBTag.Companion.EMBEDDED
import eu.ralravik.multiplatform.util.text.BBTag.Companion.HIGHLIGHT
import eu.ralravik.multiplatform.util.text.BBTag.Companion.IMAGE
import eu.ralravik.multiplatform.util.text.BBTag.Companion.PARAGRAPH
import eu.ralravik.multiplatform.util.text.BBTag.Companion.VIDEO

internal class BBTextParserImpl : BBTextParser {

    /**
     * '[' pushes a builder whose start is the current clean-text length. A '/' right after '['
     * marks a closing tag, and ']' right after '/' marks a self-closed tag. For "[b]Hi[/b]" the b
     * tag gets range 0..2 and, since it covers all the text, becomes the root tag.
     */
    override fun process(input: String): List<ArticlePart> {
        val articleParts = mutableListOf<ArticlePart>()
        val articlePartBuilder = ArticlePart.Builder()
        val tagsStack = ArrayDeque<ArticlePart.Tag.Builder>()
        val openTagsIndexes = ArrayDeque<Int>()
        var previousChar: Char? = null
        // Set by a closing tag's '/' so that its ']' is not taken as the end of an opening tag.
        var previousTagNotClosed = false
        // False between '[' and ']', so tag names and attributes stay out of the clean text.
        var addToCleanText = true

        input.forEachIndexed { i, char ->
            if (char == OPEN_TAG_CHAR) {
                openTagsIndexes.addLast(i)
                tagsStack.addLast(ArticlePart.Tag.Builder().apply { start = articlePartBuilder.cleanText.length })
                addToCleanText = false
            }

            if (char == CLOSE_TAG_CHAR) {
                // previousChar is never set to ']', so this sees the character just before the
                // bracket, e.g. '/' in [br/].
                val isSelfClosed = previousChar == END_TAG_CHAR
                if (!previousTagNotClosed || isSelfClosed) {
                    val builder = tagsStack.last()
                    // The most recent '[' is the one this bracket closes; for a self-closed tag,
                    // ending at i - 1 drops the trailing '/'.
                    val openIndex = openTagsIndexes.removeLast()
                    val attrs = input.substring(
                        startIndex = openIndex + 1,
                        endIndex = if (isSelfClosed) i - 1 else i
                    )
                    attrs.parseAttrs(builder)

                    // A breaking opening tag such as [p] flushes the text collected so far as its
                    // own part before its content starts.
                    val breaking = isBreakingTag(builder.type)
                    if (breaking) {
                        handleSeparatingTagEnd(tagsStack, articlePartBuilder, articleParts, builder)
                    }

                    if (isSelfClosed) {
                        handleSelfClosedTagEnd(builder, articlePartBuilder, tagsStack, breaking, articleParts)
                    }
                }
                previousTagNotClosed = false
                addToCleanText = true
            } else {
                // Newlines never count toward clean text, so tag offsets skip them.
                if (addToCleanText && char != '\n') {
                    articlePartBuilder.cleanText.append(char)
                }

                if (isClosingTag(char, previousChar)) {
                    handleClosingTag(tagsStack, articlePartBuilder, articleParts)
                    previousTagNotClosed = true
                }
                // the closing bracket does not become the previous char
                previousChar = char
            }
        }

        // Adds whatever follows the last breaking tag; empty input yields an empty list.
        if (articlePartBuilder.cleanText.isNotEmpty() || articlePartBuilder.tags.isNotEmpty()) {
            evaluateRootTagAndAddBuiltToList(articleParts, articlePartBuilder)
        }
        tagsStack.clear()
        openTagsIndexes.clear()
        return articleParts
    }

    /**
     * The first removeLast discards the placeholder pushed by this closing tag's '['. The tag
     * beneath it is then ended at the current length, stored and popped. The closing name itself
     * is not compared with the open tag.
     */
    private fun handleClosingTag(
            tagsStack: ArrayDeque<ArticlePart.Tag.Builder>,
            articlePartBuilder: ArticlePart.Builder,
            articleParts: MutableList<ArticlePart>
    ) {
        tagsStack.removeLast()
        if (tagsStack.isNotEmpty()) {
            val openTag = tagsStack.last()
            openTag.end = articlePartBuilder.cleanText.length
            articlePartBuilder.tags.add(tagsStack.removeLast().build())
            if (isBreakingTag(openTag.type)) {
                evaluateRootTagAndAddBuiltToList(articleParts, articlePartBuilder)
            }
        }
    }

    /**
     * Gives a self-closed tag the range 0 to the current length. If the tag is breaking, the part
     * is built and the open tags restart at 0.
     */
    private fun handleSelfClosedTagEnd(
            builder: ArticlePart.Tag.Builder,
            articlePartBuilder: ArticlePart.Builder,
            tagsStack: ArrayDeque<ArticlePart.Tag.Builder>,
            breaking: Boolean,
            articleParts: MutableList<ArticlePart>
    ) {
        builder.start = 0
        builder.end = articlePartBuilder.cleanText.length
        articlePartBuilder.tags.add(tagsStack.removeLast().build())
        if (breaking) {
            evaluateRootTagAndAddBuiltToList(articleParts, articlePartBuilder)
            setNewStartForOpenedTags(tagsStack)
        }
    }

    /**
     * Open tags below the breaking one are recorded up to the current length but stay on the
     * stack, so formatting that spans a break shows in both parts. The part is kept only if it has
     * text or tags.
     */
    private fun handleSeparatingTagEnd(
            tagsStack: ArrayDeque<ArticlePart.Tag.Builder>,
            articlePartBuilder: ArticlePart.Builder,
            articleParts: MutableList<ArticlePart>,
            builder: ArticlePart.Tag.Builder
    ) {
        virtuallyClosePreviousTags(tagsStack, articlePartBuilder)
        evaluateRootTag(articlePartBuilder)
        val articlePart = articlePartBuilder
                .build()
                .takeIf { it.pureText.isNotEmpty() || it.tags.isNotEmpty() }
        if (articlePart != null) {
            articleParts.add(articlePart)
        }
        builder.start = 0
        setNewStartForOpenedTags(tagsStack)
    }

    /**
     * Unlike handleSeparatingTagEnd, this adds the part even when it is empty.
     */
    private fun evaluateRootTagAndAddBuiltToList(articleParts: MutableList<ArticlePart>, articlePartBuilder: ArticlePart.Builder) {
        evaluateRootTag(articlePartBuilder)
        articleParts.add(articlePartBuilder.build())
    }

    private fun virtuallyClosePreviousTags(
            tagsStack: ArrayDeque<ArticlePart.Tag.Builder>,
            builder: ArticlePart.Builder
    ) {
        tagsStack
                .forEachIndexed { index, tagBuilder ->
                    if (index != tagsStack.size - 1) {
                        tagBuilder.end = builder.cleanText.length
                        builder.tags.add(tagBuilder.build())
                    }
                }
    }

    /**
     * Text up to the first space becomes the type. Each key=value piece after it is stored without
     * surrounding quotes. For a href="x" target="y" this gives type a with href=x and target=y,
     * and pieces without '=' are skipped.
     */
    private fun String.parseAttrs(articlePartTag: ArticlePart.Tag.Builder) {
        var splitterIndex = indexOf(TAG_ATTR_DELIMITER)
        if (splitterIndex == -1) {
            articlePartTag.type = this
            return
        }
        articlePartTag.type = substring(0, splitterIndex)
        splitterIndex++

        substring(splitterIndex, length)
                .split(ATTRS_DELIMITER)
                .forEach { attr ->
                    if (attr.contains(KEY_VALUE_SEPARATOR)) {
                        val attrAssignmentIndex = attr.indexOf(KEY_VALUE_SEPARATOR)
                        articlePartTag.params["${attr.substring(0, attrAssignmentIndex)}"] = attr
                            .substring(attrAssignmentIndex + 1, attr.length)
                            .removePrefix(APOSTROPHE)
                            .removeSuffix(APOSTROPHE)
                    }
                }
    }

    /**
     * Moves the last tag covering 0 to the clean-text length out of tags into rootTag; otherwise
     * rootTag is not assigned.
     */
    private fun evaluateRootTag(builder: ArticlePart.Builder) {
        builder.tags
                .findLast { it.start == 0 && it.end == builder.cleanText.length }
                ?.let {
                    builder.rootTag = it
                    builder.tags.remove(it)
                }
    }

    /**
     * Tags still open after a break count from offset 0 again.
     */
    private fun setNewStartForOpenedTags(tagsStack: ArrayDeque<ArticlePart.Tag.Builder>) {
        if (tagsStack.isNotEmpty()) {
            tagsStack.forEach {
                it.start = 0
            }
        }
    }

    private fun isClosingTag(char: Char, previousChar: Char?) =
            char == END_TAG_CHAR && previousChar == OPEN_TAG_CHAR

    /**
     * Compared in lower case, so [P] and [BR/] also break parts.
     */
    internal fun isBreakingTag(tagName: String) =
            when (tagName.lowercase()) {
                PARAGRAPH,
                BREAK,
                HIGHLIGHT,
                EMBEDDED,
                IMAGE,
                VIDEO -> true
                else -> false
            }

    companion object {

        private const val OPEN_TAG_CHAR = '['
        private const val CLOSE_TAG_CHAR = ']'
        private const val END_TAG_CHAR = '/'

        private const val TAG_ATTR_DELIMITER = ' '
        private const val KEY_VALUE_SEPARATOR = '='
        /**
         * Splitting on a closing quote plus a space keeps spaces inside quoted values intact.
         */
        private const val ATTRS_DELIMITER = "\" "

        private const val APOSTROPHE = "\""
    }
}
