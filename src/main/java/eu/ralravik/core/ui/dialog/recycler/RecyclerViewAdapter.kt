/*
 * Displays an array as a single-choice list in which the row whose index equals selection is
 * highlighted and shows a confirm button. Each row shows the item's toString(). Tapping a row
 * reports it through onItemSelected, moves selection there and rebinds every row, which clears the
 * former highlight. Tapping the confirm button reports onItemPicked with that row's index and
 * item.
 */
package eu.ralravik.core.ui.dialog.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.core.ui.R

/**
 * selection may hold any index; when it matches no row, nothing is highlighted until a row is
 * tapped.
 */
class RecyclerViewAdapter(
    val data: Array<Any>,
    val listener: RecyclerViewDialogFragment.RecyclerViewDialogStateListener,
    var selection: Int,
    private val useItText: String?,
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    private val layoutId: Int = R.layout.recycler_view_dialog_item_layout

    private fun setUpHighlightedWithConfirmButton(holder: ViewHolder, item: Any, position: Int) {
        holder.itemName.setTextAppearance(R.style.ListViewDialogItemLabelSelected)
        holder.confirmButton.apply {
            visibility = View.VISIBLE
            text = useItText
            setOnClickListener { _ ->
                listener.onItemPicked(position, item)
            }
        }

        holder.container.apply {
            isSelected = true
        }
    }

    private fun setUpRegularWithoutConfirmButton(holder: ViewHolder) {
        holder.itemName.setTextAppearance(R.style.ListViewDialogItemLabel)
        holder.confirmButton.visibility = View.GONE
        holder.container.isSelected = false
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemName.text = data[position].toString()

        if (selection == position) {
            setUpHighlightedWithConfirmButton(holder, data[position], position)
        } else {
            setUpRegularWithoutConfirmButton(holder)
        }

        // The handlers capture the index from this bind, and notifyDataSetChanged makes every row
        // bind again, so each row keeps a current index and highlight state.
        holder.container.setOnClickListener {
            listener.onItemSelected(data[position])
            selection = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(
                layoutId, parent, false
            ) as ConstraintLayout
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val container: ConstraintLayout) : RecyclerView.ViewHolder(container) {
        /**
         * The non-null assertions make binding fail at once if the item layout lacks either view.
         */
        val itemName: TextView = container.findViewById(R.id.tvItemName)!!
        val confirmButton: Button = container.findViewById(R.id.btnConfirm)!!
    }
}
