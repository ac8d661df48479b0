/*
 * Builds menu tab views and tab containers, shifting each requested level by a fixed offset before
 * passing it to the ViewCreator, so the same level numbers can serve menus that start at different
 * depths. createTabContainer inflates a container and paints its background for the shifted level,
 * and createTab builds a tab view for that level and sets its label.
 */
package eu.ralravik.RalraVik_cz.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.ViewCreator

class MenuViewFactory(
    private val layoutInflater: LayoutInflater,
    private val levelOffset: Int,
    private val viewCreator: ViewCreator = ViewCreator(true)
) {

    fun createTab(parent: ViewGroup, text: String, level: Int): View {
        val view: View = viewCreator.createTabView(getRealLevel(level), parent, layoutInflater)

        val textView = view.findViewById<AppCompatTextView>(R.id.tabsText)
        textView.setText(text)

        return view
    }

    fun createTabContainer(parent: ViewGroup, level: Int): ViewGroup {
        val result: ViewGroup =
            layoutInflater.inflate(R.layout.menu_layout, parent, false) as ViewGroup

        viewCreator.createViewBackground(result, getRealLevel(level))

        return result
    }

    /**
     * With levelOffset MENU_LEVEL_OFFSET, SECOND_TAB_LEVEL 1 becomes 2. With
     * ZERO_MENU_LEVEL_OFFSET it stays 1.
     */
    private fun getRealLevel(level: Int) = level + levelOffset

    fun getTabHost(parent: ViewGroup): ViewGroup {
        return parent.findViewById(R.id.tabhost)
    }

    companion object {
        const val ZERO_MENU_LEVEL_OFFSET = 0
        const val MENU_LEVEL_OFFSET = 1

        const val FIRST_TAB_LEVEL = 0
        const val SECOND_TAB_LEVEL = 1
        const val THIRD_TAB_LEVEL = 2
    }
}
