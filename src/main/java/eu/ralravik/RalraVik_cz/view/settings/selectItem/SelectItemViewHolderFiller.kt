/*
 * Copies a select-item model into its bound row views and sets the model's listener as the row's
 * click handler.
 */
package eu.ralravik.RalraVik_cz.view.settings.selectItem

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.SettingsSelectItemBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class SelectItemViewHolderFiller: ViewHolderFiller<SettingsSelectItemBinding, SelectItem.Model> {
    override fun fillHolder(context: Context?, holder: SettingsSelectItemBinding, model: SelectItem.Model) {
        holder.label.text = model.label
        holder.selectedItemLabel.text = model.selectedItemLabel ?: ""
        // A resource id of 0 clears that slot, so the arrow shows to the right only when showArrow
        // is true, and a reused row drops an earlier arrow.
        holder.selectedItemLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (model.showArrow) R.drawable.ic_next else 0, 0)
        holder.root.setOnClickListener(model.onClickListener)
    }
}
