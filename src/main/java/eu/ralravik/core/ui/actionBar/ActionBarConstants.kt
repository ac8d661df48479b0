/*
 * Numbers the action bar items 1 to 14 and maps each number to its own view id resource, so the
 * view for an item can be looked up by its number.
 */
package eu.ralravik.core.ui.actionBar

import eu.ralravik.core.ui.R

/**
 * Action bar item ids, and the view id each item's view gets.
 */
object ActionBarConstants {
    /**
     * These values double as keys of the map below; changing one changes which view id
     * retrieveViewId returns for it.
     */
    const val MAIN_SECTION_CLICKABLE = 1
    const val SUB_SECTION_CLICKABLE = 2
    const val BUTTON_SEARCH = 3
    const val BUTTON_SETTINGS = 4
    const val BUTTON_BACK = 5
    const val BUTTON_FAVORITE_LEAGUE = 6
    const val BUTTON_MYFS_EDIT = 7
    const val BUTTON_MYFS_SEARCH = 8
    const val MAIN_SECTION = 9
    const val SUB_SECTION = 10
    const val BUTTON_TAKE_SCREENSHOT = 11
    const val BUTTON_FAVORITE_TEAM = 12
    const val BUTTON_FAVORITE_MYGAME = 13
    const val BUTTON_DISABLE_NOTIFICATION = 14

    /**
     * Keyed by literal numbers rather than by the constants, so a new constant needs a matching
     * entry added here by hand; a number outside 1 to 14, such as 0 or 15, misses the map and
     * comes back as -1.
     */
    private val map = mapOf(
        1 to R.id.action_bar_item_1,
        2 to R.id.action_bar_item_2,
        3 to R.id.action_bar_item_3,
        4 to R.id.action_bar_item_4,
        5 to R.id.action_bar_item_5,
        6 to R.id.action_bar_item_6,
        7 to R.id.action_bar_item_7,
        8 to R.id.action_bar_item_8,
        9 to R.id.action_bar_item_9,
        10 to R.id.action_bar_item_10,
        11 to R.id.action_bar_item_11,
        12 to R.id.action_bar_item_12,
        13 to R.id.action_bar_item_13,
        14 to R.id.action_bar_item_14
    )

    /**
     * -1 for an id without a view id.
     */
    fun retrieveViewId(actionId: Int): Int = map[actionId] ?: -1
}
