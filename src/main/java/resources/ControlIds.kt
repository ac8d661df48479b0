/*
 * Maps the settings_ view ids from R to shorter camelCase names, as static JvmField constants. Its
 * simple name is the same as res.ControlIds, so code that imports both must qualify one of them.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * View ids of the player settings.
 */
object ControlIds {
    @JvmField val backButton = R.id.settings_back_button
    @JvmField val categoryIcon = R.id.settings_category_icon
    @JvmField val categoryList = R.id.settings_category_list
    @JvmField val categoryText = R.id.settings_category_text
    @JvmField val detailsPanel = R.id.settings_details_panel
    @JvmField val optionIcon = R.id.settings_option_icon
    @JvmField val optionText = R.id.settings_option_text
    @JvmField val optionsContainer = R.id.settings_options_container
    @JvmField val optionsList = R.id.settings_options_list
    @JvmField val optionsTitle = R.id.settings_options_title
    @JvmField val privacyPolicyButton = R.id.settings_privacy_policy_button
}
