/*
 * Applies an EventListSubHeaderColumnsModel to its holder. It picks which of the two rank views is
 * visible, fills the column text views by index, and shows the odds text only when showOdds is
 * set.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header

import android.view.View

import eu.ralravik.multiplatform.ui.ViewFiller

class EventListSubHeaderColumnsFiller : ViewFiller<EventListSubHeaderColumnsModel, EventListSubHeaderColumnsHolder> {

    override fun fill(model: EventListSubHeaderColumnsModel, viewHolder: EventListSubHeaderColumnsHolder) {
        // INVISIBLE keeps the hidden rank view's space, so switching sides does not shift the rest
        // of the row.
        if (model.isRankAfterParticipant) {
            viewHolder.rankBeforeParticipant.visibility = View.INVISIBLE
            viewHolder.rankAfterParticipant.visibility = View.VISIBLE
        } else {
            viewHolder.rankBeforeParticipant.visibility = View.VISIBLE
            viewHolder.rankAfterParticipant.visibility = View.INVISIBLE
        }

        // With three column views and two texts, columns 0 and 1 get their text and width, and
        // column 2 is GONE. Null views are skipped.
        viewHolder.columns.forEachIndexed { i, tv ->
            tv?.also { view ->
                if (i < model.columnsText.size) {
                    view.text = model.columnsText[i]

                    val lp = view.layoutParams
                    lp.width = model.columnsWidth[i]
                    // Assigning layoutParams back requests a layout so the new width takes effect.
                    view.layoutParams = lp

                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        }

        if (model.showOdds) {
            viewHolder.oddsText.text = model.oddsText
            viewHolder.oddsText.visibility = View.VISIBLE
        } else {
            viewHolder.oddsText.visibility = View.GONE
        }
    }
}
