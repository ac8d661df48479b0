/*
 * Binds a DialogItem's title into a reusable dialog list row, and both the flat and the expandable
 * adapters use it. fill either builds a new binding through viewHolderFactory and stores it in the
 * view's tag, or reuses the binding that a recycled convertView already carries. It then styles
 * the row as selected or regular and can indent it.
 */
package eu.ralravik.core.ui.dialog.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.databinding.ListviewDialogItemLayoutBinding
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.sharedlib.data.dialog.DialogItem

internal class DialogListViewItemFiller(
        private val layoutInflater: LayoutInflater,
        private val viewHolderFactory: (ViewGroup) -> ListviewDialogItemLayoutBinding = { parent -> ListviewDialogItemLayoutBinding.inflate(layoutInflater, parent, false) }
) {

    private fun fillRegularRow(binding: ListviewDialogItemLayoutBinding, title: String?) {
        with(binding.itemLabel) {
            setTextAppearance(R.style.ListViewDialogItemLabel)
            // A null item or title leaves the label empty, so a recycled row does not keep its old
            // text.
            text = title ?: ""
        }
        binding.root.setBackgroundResource(R.color.dialog_bg)
    }

    private fun fillSelectedRow(binding: ListviewDialogItemLayoutBinding, title: String?) {
        with(binding.itemLabel) {
            setTextAppearance(R.style.ListViewDialogItemLabelSelected)
            text = title ?: ""
        }
        binding.root.setBackgroundResource(R.drawable.list_selected_indicator_bg)
    }


    fun fill(convertView: View?, parent: ViewGroup, item: DialogItem<*>?, itemSelected: Boolean, needIntend: Boolean = false): View {
        val view: View
        val binding: ListviewDialogItemLayoutBinding

        if (convertView == null) {
            binding = viewHolderFactory(parent)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            // This cast only works if every convertView came from this method, which is where the
            // tag is set. Any other view fails the cast.
            binding = convertView.tag as ListviewDialogItemLayoutBinding
        }

        if (itemSelected) {
            fillSelectedRow(binding, item?.title)
        } else {
            fillRegularRow(binding, item?.title)
        }

        // Only the expandable adapter passes true, which left-pads child labels by 32 run through
        // dpToPx. With false, the padding is left untouched.
        if (needIntend) {
            binding.itemLabel.setPadding(ITEM_LABEL_PADDING.dpToPx, 0, 0, 0)
        }

        return view
    }

    companion object {
        private const val ITEM_LABEL_PADDING = 32
    }
}
