/*
 * Decides how DiffUtil matches draw match header models. Items match only when every field is
 * equal under data-class equality. Contents are never reported as the same, so any matched item is
 * rebound.
 */
package eu.ralravik.RalraVik_cz.dialog.draw

import androidx.recyclerview.widget.DiffUtil

class DrawMatchHeaderModelDiffUtil : DiffUtil.ItemCallback<DrawMatchHeaderFiller.DrawMatchHeaderModel>() {

    override fun areItemsTheSame(
        oldItem: DrawMatchHeaderFiller.DrawMatchHeaderModel,
        newItem: DrawMatchHeaderFiller.DrawMatchHeaderModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DrawMatchHeaderFiller.DrawMatchHeaderModel,
        newItem: DrawMatchHeaderFiller.DrawMatchHeaderModel
    ): Boolean {
        return false
    }
}
