/*
 * Supplies a recycler adapter component that draws a full-width horizontal strip in the row
 * delimiter colour for items of the empty model. The view holder factory builds the view, and the
 * filler and diff callback come from shared helpers meant for static layouts. Constructor
 * factories let callers swap in their own view or layout params.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.core.ui.recyclerView.DiffUtilSameStaticLayout
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.filler.ViewFillerEmpty
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat

/**
 * View displays vertical delimiter line with desired height.
 */
class VerticalDelimiter(
        private val viewFactory: (Context) -> View = { View(it) },
        private val layoutParamsFactory: (Int, Int) -> AbsListView.LayoutParams = { w, h -> AbsListView.LayoutParams(w, h) }
) : AdapterComponent<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> {

    // Null, so this component supplies no click callback for its rows.
    override val onClickListener: ((AdapterItem.EMPTY_MODEL) -> Unit)? = null
    override val viewHolderFactory: (ViewGroup) -> RecyclerView.ViewHolder = {
        viewFactory(it.context).apply {
            setBackgroundResource(R.color.row_delimiter)
            // Height is read from the event_list_delimiter dimension as whole pixels each time a
            // holder is created, so it follows the current resources.
            layoutParams = layoutParamsFactory(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    it.context.resources.getDimensionPixelSize(R.dimen.event_list_delimiter)
            )
        }.run { ViewHolderCompat(this, this) }
    }

    override val filler: RecyclerViewFiller<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder> =
            ViewFillerEmpty<AdapterItem.EMPTY_MODEL, RecyclerView.ViewHolder>()

    override val diffCallback: DiffUtil.ItemCallback<AdapterItem.EMPTY_MODEL> =
            DiffUtilSameStaticLayout<AdapterItem.EMPTY_MODEL>()
}
