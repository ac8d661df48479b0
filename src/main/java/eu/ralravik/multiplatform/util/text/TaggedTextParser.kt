/*
 * Turns flat tagged text like a[b]x[/b] or [color=red]y[/color] into a caller-supplied TaggedText
 * by calling appendText once per run, with the tag name and value, or null for untagged text. Only
 * one tag is open at a time. Tags found while one is open are dropped, except [br], which is
 * appended as an empty run tagged br. Names are lowercased, so [/B] closes [b].
 */
package eu.ralravik.multiplatform.util.text

object TaggedTextParser {
    /**
     * Group 1 is the name with an optional leading slash; group 2 is the optional value including
     * its '='.
     */
    private const val REGEX_TAG = "\\[(\\/?\\w+)(\\=[^\\]]+)?]"
    private const val REGEX_TAG_NAME = "\\/?\\w+"
    private const val REGEX_TAG_VALUE = "\\=[^\\]]+"
    private val regex = REGEX_TAG.toRegex()

    fun <TEXT : TaggedText> parse(
        input: String,
        taggedTextFactory: () -> TEXT
    ): TEXT {
        val taggedText = taggedTextFactory()
        var openedTag: String? = null
        var openedTagValue: String? = null
        var text = ""
        var position = 0
        regex
            .findAll(input)
            .forEach {
                val foundTag = it.groups[1]?.value?.lowercase() ?: ""
                val tagValue = it.groups[2]?.value
                val foundTagStartIndex = it.range.first
                // Plain text before each match builds up; for a[b]x[/b]c the calls are (a, null),
                // (x, b), then (c, null) at the end.
                if (foundTagStartIndex > position) {
                    text += input.substring(position, foundTagStartIndex)
                }
                if (foundTag.contains("/")) {
                    val closedTag = foundTag.substring(1)
                    // A closing tag that does not match the open one is skipped, and the collected
                    // text carries on.
                    if (closedTag == openedTag) {
                        if (text.isNotEmpty()) {
                            // substring(1) drops the '=' kept by group 2, so [color=red] passes
                            // red.
                            taggedText.appendText(text, openedTag, openedTagValue?.substring(1))
                        }
                        openedTag = null
                        openedTagValue = null
                        text = ""
                    }
                } else if (openedTag == null) {
                    if (text.isNotEmpty()) {
                        taggedText.appendText(text, null, null)
                    }
                    if (foundTag == "br") {
                        taggedText.appendText("", "br", null)
                    } else {
                        openedTag = foundTag
                        openedTagValue = tagValue
                    }
                    text = ""
                } else if (foundTag == "br") {
                    if (text.isNotEmpty()) {
                        taggedText.appendText(text, openedTag, openedTagValue?.substring(1))
                    }
                    taggedText.appendText("", "br", null)
                    text = ""
                }
                position = it.range.last + 1
            }
        // Text after the last match, along with the text of a tag never closed, is appended
        // untagged.
        if (position < input.length || text.isNotEmpty()) {
            text += input.substring(position)
            taggedText.appendText(text, null, null)
        }
        return taggedText
    }
}
