/*
 * A settings-list row with a fixed id and the select-item view type that is never sticky; it
 * passes its model to the shared convert-view manager to build or reuse the row view.
 */
package eu.ralravik.RalraVik_cz.view.settings.selectItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.databinding.SettingsSelectItemBinding
import eu.ralravik.RalraVik_cz.view.list.DataAdapter
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl

class SelectItem(
    private val id: Long,
    private val convertViewManager: ConvertViewManagerImpl<SettingsSelectItemBinding, Model>,
    private val model: Model
) : DataAdapter.AdapterItem {

    data class Model @JvmOverloads constructor(
        val label: String,
        var selectedItemLabel: String?,
        val onClickListener: View.OnClickListener?,
        val showArrow: Boolean = false,
    )

    override fun getItemId(): Long {
        return id
    }

    override fun getView(layoutInflater: LayoutInflater, convertView: View?, parent: ViewGroup): View {
        return convertViewManager.getView(parent.context, parent, convertView, model)
    }

    override fun getViewType(): Int {
        return SettingsListviewItems.ViewTypes.SELECT_ITEM.id
    }

    /**
     * This only mutates the model, so the new label reaches the screen when getView runs again.
     */
    fun setSelectedItemLabel(selectedItemLabel: String) {
        model.selectedItemLabel = selectedItemLabel
    }

    override fun isSticky(): Boolean {
        return false;
    }
}
