package eu.ralravik.RalraVik_cz.mainTabs

import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.Config
import eu.ralravik.core.config.Features
import eu.ralravik.core.config.ValueProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The primary tab of the settings hub: picked by its position in the dialog, stored by name and read back by the next
 * main screen; the tabs that the config turns off (news) take no position, and a name or position it lacks gives the
 * Matches tab.
 */
class MainTabsProviderTest {

    private fun provider(newsEnabled: Boolean): MainTabsProvider {
        val news = object : ValueProvider<Boolean> {
            override fun get() = newsEnabled
            override fun addChangeListener(changeListener: ChangeListener) {}
            override fun removeChangeListener(changeListener: ChangeListener) {}
        }
        val features = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Features::class.java)) { _, method, _ ->
            if (method.name == "getFlashscoreNewsEnabled") news else throw UnsupportedOperationException(method.name)
        } as Features
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Config::class.java)) { _, method, _ ->
            if (method.name == "getFeatures") features else throw UnsupportedOperationException(method.name)
        } as Config
        return MainTabsProvider(config)
    }

    @Test
    fun withNewsOffTheLaterTabsMoveUpAndNewsIsNoChoice() {
        val tabs = provider(newsEnabled = false)

        assertEquals(listOf(MainTabs.MATCHES, MainTabs.LIVE_MATCHES, MainTabs.MYFS, MainTabs.TABLES), tabs.values())
        assertEquals(MainTabs.TABLES, tabs.getMainTabByPositionOrDefault(3))
        assertEquals(3, tabs.getMainTabPositionOrDefault(MainTabs.TABLES))
        assertEquals(MainTabs.MATCHES, tabs.getMainTabByNameOrDefault("NEWS"))
        assertEquals(0, tabs.getMainTabPositionOrDefault(MainTabs.NEWS))
    }

    @Test
    fun aStoredNameComesBackAndAnUnknownOneGivesMatches() {
        val tabs = provider(newsEnabled = true)

        assertEquals(MainTabs.NEWS, tabs.getMainTabByPositionOrDefault(3))
        assertEquals(MainTabs.LIVE_MATCHES, tabs.getMainTabByNameOrDefault(MainTabs.LIVE_MATCHES.name))
        assertEquals(MainTabs.MATCHES, tabs.getMainTabByNameOrDefault(null))
        assertEquals(MainTabs.MATCHES, tabs.getMainTabByPositionOrDefault(5))
    }
}
