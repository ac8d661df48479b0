/*
 * Copies an odds header model's title and its three cell labels into the matching TextViews of the
 * header binding, routing each one through fillCell.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.odds

import android.content.Context
import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsHeaderLayoutBinding
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsHeaderModel
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class OddsHeaderViewHolderFiller :
    ViewHolderFiller<FragmentEventDetailTabOddsHeaderLayoutBinding, IOddsHeaderModel> {

    /**
     * Null, empty or whitespace-only text hides the view with GONE, so it takes no layout space.
     * Otherwise the view is set VISIBLE again, which restores a recycled holder that an earlier
     * model had hidden.
     */
    private fun fillCell(view: TextView, text: String?) {
        if (text.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    override fun fillHolder(
        context: Context,
        holder: FragmentEventDetailTabOddsHeaderLayoutBinding,
        model: IOddsHeaderModel
    ) {
        holder.title.let {
            fillCell(it, model.title)
        }
        holder.firstCell.let {
            fillCell(it, model.firstCell.label)
        }
        holder.secondCell.let {
            fillCell(it, model.secondCell.label)
        }
        holder.thirdCell.let {
            fillCell(it, model.thirdCell.label)
        }
    }
}
