package eu.ralravik.multiplatform.ui.view

import eu.ralravik.multiplatform.util.text.TaggedText

/**
 * A view that shows text with tags (links, bold parts) parsed into a TaggedText.
 */
interface TaggedTextView : View {
    fun fillWithTaggedText(text: TaggedText)
}
