/*
 * Fills a TextViewHolder's TextView with the string resource whose Int id is given.
 */
package eu.ralravik.core.ui.recyclerView.text

import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller

class StringResFiller : RecyclerViewFiller<Int, TextViewHolder> {

    override fun fill(value: Int, viewHolder: TextViewHolder) {
        viewHolder.textView.setText(value)
    }
}
