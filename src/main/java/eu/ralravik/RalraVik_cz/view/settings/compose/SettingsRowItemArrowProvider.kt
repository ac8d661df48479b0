/*
 * Turns a settings item model into a composable lambda that draws it as a SettingsRowItemArrow
 * row; the class takes no dependencies and can be injected.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.view.settings.SettingsRowItemArrow
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import javax.inject.Inject

class SettingsRowItemArrowProvider @Inject constructor(){

    /**
     * Nothing is drawn here; the row appears only when the caller invokes the returned lambda
     * inside a composition.
     */
    fun provide(model: SettingsItemModel): @Composable () -> Unit = {
        SettingsRowItemArrow(model)
    }
}
