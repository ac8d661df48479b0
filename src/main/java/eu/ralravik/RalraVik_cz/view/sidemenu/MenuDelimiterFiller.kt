/*
 * Styles a delimiter row as a full-width strip in the row_delimiter colour, with a height of
 * borderPixelSize pixels.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.ViewGroup
import android.widget.AbsListView
import eu.ralravik.RalraVik_cz.R

/**
 * A custom class that fill data in MenuDelimiterViewHolder
 */
class MenuDelimiterFiller(
    private val borderPixelSize: Int
) {

    fun fillHolder(holderMenu: MenuDelimiterViewHolder) {
        holderMenu.root.setBackgroundResource(R.color.row_delimiter)
        // The layout params are replaced on every bind, so a reused holder always gets this
        // height.
        holderMenu.root.layoutParams = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            borderPixelSize
        )
    }
}
