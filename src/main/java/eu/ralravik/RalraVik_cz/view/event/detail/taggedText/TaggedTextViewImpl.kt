package eu.ralravik.RalraVik_cz.view.event.detail.taggedText

import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.MPTaggedTextImpl
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.multiplatform.util.text.TaggedTextParser
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView

/**
 * Shows tagged text ("[b]Goal![/b] 1:0") in the bound TextView. One styled-text builder is reused:
 * it is cleaned before each parse, and the view keeps its own copy of the spans.
 */
class TaggedTextViewImpl(
    private val taggedText: MPTaggedTextImpl
) : RowDefaultViewImpl<TextView>(), TaggedTextView {

    override fun fillTaggedText(taggedText: String) {
        this.taggedText.clean()
        TaggedTextParser.parse(taggedText) { this.taggedText }
        MPTaggedTextViewImpl(viewHolder).fillWithTaggedText(this.taggedText)
    }
}
