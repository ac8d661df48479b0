/*
 * Carries the tab and the search-button flag that pick an empty screen's layout.
 */
package eu.ralravik.RalraVik_cz.myFs.data

data class MyFsEmptyScreenModel(
    val tab: Tab,
    val findOption: Boolean
)
