package eu.ralravik.RalraVik_cz.view.event.list.item.filler

/**
 * The default ICON_EMPTY matches no branch in WinLoseIconFiller, so the icon is hidden.
 */
data class WinLoseIconModel(val iconType: String = ICON_EMPTY) {
    companion object {
        // win,lose,draw
        const val ICON_WIN = "w"
        const val ICON_LOST = "l"
        const val ICON_DRAW = "d"
        // for draws in penalties, or draws at the end of extra time - game goes further
        // display both draw and win/lose icons
        const val ICON_DRAW_WIN = "dw"
        const val ICON_DRAW_LOST = "dl"
        // empty
        const val ICON_EMPTY = ""
    }
}
