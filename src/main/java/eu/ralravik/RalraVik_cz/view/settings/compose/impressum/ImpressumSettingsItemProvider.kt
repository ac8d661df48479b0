/*
 * Builds the impressum entry of the settings list as a composable lambda: an arrow row with a
 * fixed icon, the given title and the given click callback.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose.impressum

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.settings.SettingsRowItemArrow
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import javax.inject.Inject

class ImpressumSettingsItemProvider @Inject constructor(){

    /**
     * Returns the row unrendered, so the caller decides where to compose it; title and navigate
     * are captured and reused on each composition.
     */
    fun provideImpressum(title: String, navigate: () -> Unit): @Composable () -> Unit = {
        SettingsRowItemArrow(
            model = SettingsItemModel(
                iconId = R.drawable.icon_05_settings_impressum,
                itemTitle = title,
                clickAction = navigate
            )
        )
    }

}
