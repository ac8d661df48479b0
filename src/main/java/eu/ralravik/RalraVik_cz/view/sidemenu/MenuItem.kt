/*
 * Sealed base for menu rows; viewTypeId holds one of the constants below.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

sealed class MenuItem(val viewTypeId: Int) {

    companion object {
        const val DELIMITER_VIEW_TYPE = 0
        const val HEADER_VIEW_TYPE = 1
        const val SPORT_VIEW_TYPE = 2
    }
}
