/*
 * Settings layout ids as static JvmField constants, with separate landscape and portrait variants
 * of the settings layout.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * Layouts of the player settings.
 */
object LayoutIds {
    @JvmField val categoryItem = R.layout.settings_category_item
    @JvmField val optionItem = R.layout.settings_option_item
    @JvmField val optionList = R.layout.settings_option_list
    @JvmField val settingsLandscape = R.layout.settings_landscape
    @JvmField val settingsPortrait = R.layout.settings_portrait
}
