/*
 * Describes a launcher shortcut for a main tab: its id is built from the tab name, and launching
 * it adds the settings tab extra to the intent.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts

import android.content.Intent
import androidx.annotation.DrawableRes
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider

class ShortcutMainTabMigration @JvmOverloads constructor(private val tabName: String,
                               @DrawableRes override val iconResId: Int,
                               override val text: String,
                               private val mainTabsProvider: MainTabsProvider = MainTabsProvider.INSTANCE
                               ): Shortcut {
    /**
     * For example, a tabName of "Stats" gives the id "idTabMenuStats", so each distinct tab name
     * yields a distinct id.
     */
    override val id: String
        get() = "idTabMenu$tabName"


    /**
     * A null intent is ignored. The value put is the position the provider returns for
     * MainTabs.MYFS, or its default, whatever tabName is.
     */
    override fun addExtrasToIntent(intent: Intent?) {
        intent?.putExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_ID", mainTabsProvider.getMainTabPositionOrDefault(
            MainTabs.MYFS))
    }
}
