package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.myFs.data.MyFsEmptyScreenModel

/**
 * A list holds at most one empty screen, so any two are the same row; it is rebound when its data
 * changes.
 */
class DiffUtilMyFsEmptyScreenModel : DiffUtil.ItemCallback<MyFsEmptyScreenModel>() {
    override fun areItemsTheSame(oldItem: MyFsEmptyScreenModel, newItem: MyFsEmptyScreenModel): Boolean = true

    override fun areContentsTheSame(oldItem: MyFsEmptyScreenModel, newItem: MyFsEmptyScreenModel): Boolean =
        oldItem == newItem
}
