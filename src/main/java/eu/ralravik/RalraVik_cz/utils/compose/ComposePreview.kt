/*
 * Sets up Koin dependency injection for Compose previews. It passes a navigator that ignores every
 * navigation request, together with the preview's Context.
 */
package eu.ralravik.RalraVik_cz.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import eu.ralravik.RalraVik_cz.multiplatform.di.initKoinDI
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import org.koin.core.context.stopKoin

object ComposePreview {
    @Composable
    fun CreateKoin() {
        // This factory builds a navigator whose navigateTo does nothing, so navigation triggered
        // inside a preview has no effect.
        val navigator: () -> Navigator = {
            object : Navigator {
                override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) {
                    // nothing
                }
            }
        }
        // Clears any Koin context left from an earlier composition, so initKoinDI always starts
        // from an empty one.
        stopKoin()
        initKoinDI(navigator, LocalContext.current)
    }
}
