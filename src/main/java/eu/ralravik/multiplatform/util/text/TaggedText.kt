/*
 * Styled text built by appending pieces, each with an optional tag and attribute; styledText gives
 * the combined result.
 */
package eu.ralravik.multiplatform.util.text

interface TaggedText {
    var hasClickableLink: Boolean

    val styledText: CharSequence

    fun appendText(text: String, tag: String?, attribute: String?)

    companion object {
        // Tag names for appendText; the longer ones join two styles, for example bi for bold
        // italic and urlb for a bold link.
        const val TAG_BOLD = "b"
        const val TAG_BOLD_ITALIC = "bi"
        const val TAG_BOLD_STRIKE = "bs"
        const val TAG_BOLD_UNDERLINE = "bu"
        const val TAG_ITALIC = "i"
        const val TAG_ITALIC_STRIKE = "is"
        const val TAG_ITALIC_UNDERLINE = "iu"
        const val TAG_LINK = "url"
        const val TAG_LINK_BOLD = "urlb"
        const val TAG_NEW_LINE = "br"
        const val TAG_STRIKE = "s"
        const val TAG_UNDERLINE = "u"
    }
}
