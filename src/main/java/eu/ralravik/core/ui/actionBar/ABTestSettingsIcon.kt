/*
 * Chooses the settings icon drawable by A/B test variant. Any variant other than B or C gets the
 * default settings icon.
 */
package eu.ralravik.core.ui.actionBar

import eu.ralravik.core.ui.R

object ABTestSettingsIcon {
    fun resolveActionBarIconABTest(abTestVariant: String) = when (abTestVariant) {
        "B" -> R.drawable.icon_01_action_user
        "C" -> R.drawable.icon_01_action_settings_alt
        else -> R.drawable.icon_01_action_settings
    }
}
