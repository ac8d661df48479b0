/*
 * A normal and a selected list item background, as static JvmField constants.
 */
package res

import com.evnorix.ixvilin.R

/**
 * Backgrounds of list items.
 */
object DrawableIds {
    @JvmField val list_item_background = R.drawable.list_item_background
    @JvmField val list_item_background_selected = R.drawable.list_item_background_selected
}
