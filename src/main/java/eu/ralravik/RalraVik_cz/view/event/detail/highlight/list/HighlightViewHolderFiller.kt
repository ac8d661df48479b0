/*
 * Adapts the shared HighlightFiller to the app's ViewHolderFiller contract, handing each highlight
 * item and its holder straight to it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list

import android.content.Context

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.feed.highlights.HighlightFiller
import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.highlights.view.BasicHighlightView

class HighlightViewHolderFiller<H>(
    private val highlightFiller: HighlightFiller
) : ViewHolderFiller<H, HighlightItem> {
    override fun fillHolder(context: Context, holder: H, model: HighlightItem) {
        // The holder is cast to BasicHighlightView whatever H is, so any holder that does not
        // implement it throws ClassCastException here.
        highlightFiller.fillHolder(holder as BasicHighlightView, model)
    }
}
