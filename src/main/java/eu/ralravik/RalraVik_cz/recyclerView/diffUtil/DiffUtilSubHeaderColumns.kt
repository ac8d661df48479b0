package eu.ralravik.RalraVik_cz.recyclerView.diffUtil

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsModel

/**
 * A column subheader has no identity of its own: it stands for the row whose stage info and columns
 * it shows, so both checks compare what it shows.
 */
class DiffUtilSubHeaderColumns : DiffUtil.ItemCallback<EventListSubHeaderStageInfoColumnsModel>() {
    override fun areItemsTheSame(
        oldItem: EventListSubHeaderStageInfoColumnsModel,
        newItem: EventListSubHeaderStageInfoColumnsModel
    ): Boolean = oldItem.stageInfoHeaderModel == newItem.stageInfoHeaderModel

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: EventListSubHeaderStageInfoColumnsModel,
        newItem: EventListSubHeaderStageInfoColumnsModel
    ): Boolean = oldItem == newItem
}
