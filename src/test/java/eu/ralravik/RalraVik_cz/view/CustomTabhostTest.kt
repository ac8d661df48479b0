package eu.ralravik.RalraVik_cz.view

import android.app.Application
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl
import eu.ralravik.javalib.mvp.menu.model.MenuDataImpl
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener
import eu.ralravik.javalib.tabMenu.Menu
import eu.ralravik.javalib.tabMenu.MenuFactory
import eu.ralravik.javalib.tabMenu.OnTabChangedListener
import eu.ralravik.javalib.tabMenu.Tab
import eu.ralravik.javalib.tabMenu.TabFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tab menu of the menu screens (MenuViewImpl) built on CustomTabhost: one row per open level,
 * tab clicks reported with the new final tab, the sub-tab last open below a tab reopened with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTabhostTest {

    private val menu: Menu = MenuFactory.make()
    private val match: Tab = TabFactory.make("Match")
    private val firstHalf: Tab = TabFactory.make("1st half")
    private val secondHalf: Tab = TabFactory.make("2nd half")
    private val odds: Tab = TabFactory.make("Odds")

    private val selections = mutableListOf<Pair<Tab?, Tab>>()

    private val menuView = MenuViewImpl(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setListener(MenuViewListener<Tab> { lastOpenTab, currentTab -> selections.add(lastOpenTab to currentTab) })
    }

    init {
        menu.addTab(match)
        menu.addTab(odds)
        match.menu.addTab(firstHalf)
        match.menu.addTab(secondHalf)
    }

    private fun row(level: Int) = menuView.getChildAt(level) as ViewGroup

    @Test
    fun defaultTabsOpenAndClicksReportTheFinalTab() {
        menuView.update(MenuDataImpl().apply { setMenu(menu); setOpenPath(HashMap()) })

        // Both levels are shown and the default tabs are open.
        assertEquals(2, menuView.childCount)
        assertEquals(2, row(1).childCount)
        assertTrue(row(0).getChildAt(0).isSelected)
        assertTrue(row(1).getChildAt(0).isSelected)
        assertEquals(listOf<Pair<Tab?, Tab>>(null to firstHalf), selections)

        row(1).getChildAt(1).performClick()
        assertSame(secondHalf, selections.last().second)
        assertTrue(row(1).getChildAt(1).isSelected)

        // A tab without sub-menu closes the second row.
        row(0).getChildAt(1).performClick()
        assertSame(odds, selections.last().second)
        assertEquals(1, menuView.childCount)

        // Reopening Match reopens the sub-tab that was last open below it.
        row(0).getChildAt(0).performClick()
        assertSame(secondHalf, selections.last().second)
        assertEquals(2, menuView.childCount)
        assertTrue(row(1).getChildAt(1).isSelected)
    }

    @Test
    fun pathWithUnknownPositionFallsBackToTheDefaultTab() {
        val tabhost = CustomTabhost.makeTabhost(
            menuView, MenuViewImpl.MenuTabListable::class.java, RuntimeEnvironment.getApplication(), 0
        )
        tabhost.open(mapOf(0 to 0, 1 to 7), menu)
        assertEquals(mapOf(0 to 0, 1 to 0), tabhost.openPath)
        assertSame(firstHalf, tabhost.finalTab)
        assertSame(match, tabhost.topTab)

        tabhost.open(emptyMap(), null)
        assertNull(tabhost.finalTab)
        assertTrue(tabhost.menuList.isEmpty())
    }

    @Test
    fun pageWithoutMenuIsReportedWithoutFinalTab() {
        // A detail tab without a menu (a team's results) still gets its data: the listener hears of no final tab.
        val tabhost = CustomTabhost.makeTabhost(
            menuView, MenuViewImpl.MenuTabListable::class.java, RuntimeEnvironment.getApplication(), 0
        )
        val reported = mutableListOf<Tab?>()
        tabhost.setOnTabChangedListener(OnTabChangedListener { reported.add(it) })
        tabhost.open(emptyMap(), null)
        tabhost.callOnTabChanged()
        tabhost.open(emptyMap(), menu)
        tabhost.callOnTabChanged()
        assertEquals(listOf(null, firstHalf), reported)
    }
}
