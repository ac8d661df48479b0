/*
 * Fills a pair of text views from a list of strings. The first item goes into the first view and
 * the second into the second view, which is hidden when the list has only one item. Extra items
 * are ignored, and an empty list leaves both views untouched.
 */
package eu.ralravik.RalraVik_cz.view

import android.view.View
import android.widget.TextView
import eu.ralravik.multiplatform.ui.ViewFiller

class StatisticsTextViewFiller : ViewFiller<List<String>, Pair<TextView, TextView>> {

    override fun fill(model: List<String>, viewHolder: Pair<TextView, TextView>) {
        if (model.isNotEmpty()) {
            viewHolder.first.text = model[0]
            if (model.size > 1) {
                viewHolder.second.text = model[1]
                viewHolder.second.visibility = View.VISIBLE
            } else {
                viewHolder.second.visibility = View.GONE
            }
        }
    }
}
