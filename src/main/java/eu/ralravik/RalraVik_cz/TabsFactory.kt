package eu.ralravik.RalraVik_cz

import eu.ralravik.RalraVik_cz.view.MainTabView

/**
 * Adds the main screen's bottom tabs.
 */
interface TabsFactory {

    fun createAndAddTabView(tabName: String, text: String, imageResourceId: Int, canOpenStarredMenu: Boolean): MainTabView
}
