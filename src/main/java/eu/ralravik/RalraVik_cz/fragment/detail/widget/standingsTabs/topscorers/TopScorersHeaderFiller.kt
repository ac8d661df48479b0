/*
 * Writes up to six caption strings into the header row's six column labels by position. Each
 * missing index is passed to the text filler as null, so short caption lists are handled, and
 * captions past the sixth are ignored.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers

import eu.ralravik.RalraVik_cz.databinding.TopscorersHeaderRowLayoutBinding
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat

class TopScorersHeaderFiller(
    private val textFiller: TopScorersTextFiller = TopScorersTextFiller(),
) : RecyclerViewFiller<List<String>, ViewHolderCompat<TopscorersHeaderRowLayoutBinding>> {

    override fun fill(
        model: List<String>,
        viewHolder: ViewHolderCompat<TopscorersHeaderRowLayoutBinding>
    ) {
        with(viewHolder.holder) {
            // getOrNull keeps a shorter list from throwing; with four captions, columns 4 and 5
            // receive null.
            textFiller.fill(columnLabel0, model.getOrNull(0))
            textFiller.fill(columnLabel1, model.getOrNull(1))
            textFiller.fill(columnLabel2, model.getOrNull(2))
            textFiller.fill(columnLabel3, model.getOrNull(3))
            textFiller.fill(columnLabel4, model.getOrNull(4))
            textFiller.fill(columnLabel5, model.getOrNull(5))
        }
    }
}
