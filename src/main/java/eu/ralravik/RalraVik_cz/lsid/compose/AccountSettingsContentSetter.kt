/*
 * Fills a ComposeView with the account settings screen, passing the repository, local user
 * manager, URLs, navigator and error callback unchanged to AccountSettingsContent.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.platform.ComposeView
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.user.UserRepository

object AccountSettingsContentSetter {
    fun setContent(
        userRepository: UserRepository,
        localUserManager: LocalUserManager,
        accountSettings: ComposeView,
        urls: NetworkUrls,
        navigator: Navigator,
        onError: () -> Unit,
    ) {
        // Each call replaces the view's previous Compose content with a new composition built from
        // these arguments.
        accountSettings.setContent {
            AccountSettingsContent(userRepository, localUserManager, urls, navigator, onError)
        }
    }
}
