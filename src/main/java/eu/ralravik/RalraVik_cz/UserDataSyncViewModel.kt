package eu.ralravik.RalraVik_cz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.core.settings.Settings
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.provider.UserAction
import eu.ralravik.multiplatform.user.provider.UserLastAction
import eu.ralravik.multiplatformnetwork.ResponseStatus
import javax.inject.Inject

/**
 * Keeps the user's synced data (LSID data sync) in step with the login state: a login or a
 * registration starts the data sync, a logout or an account deletion stops it and clears the
 * user's stored data (the favourites that were the account's load again from the device); the
 * settings follow the account (the device's go to it at a login, its come back to the device at a
 * logout). A user already logged in at start has the stored user data loaded and the sync started
 * at once.
 */
@HiltViewModel
class UserDataSyncViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val settings: Settings,
    private val oldSettings: eu.ralravik.RalraVik_cz.utils.settings.Settings,
    navigator: Navigator,
    private val localUserManager: LocalUserManager,
    survicateManager: SurvicateManager,
    analytics: Analytics
) : ViewModel() {

    /** The last user action, as the repository reports it. */
    val state: LiveData<UserLastAction> = userRepository.userLastAction.asLiveData()

    init {
        if (userRepository.isUserLoggedIn()) {
            localUserManager.userDataStoresManager.loadUserData()
            startDataSync(skipWaiting = false)
        }
    }

    /**
     * showToast gets a string resource to show; none of the sync steps has a message of its own
     * (logout and deletion confirmations are shown by the screens that start them).
     */
    fun handleAction(action: UserLastAction, showToast: (Int) -> Unit) {
        settings.onUserAction(action)
        when (action.userAction) {
            UserAction.LOGGED_IN,
            UserAction.REGISTERED -> if (action.response == ResponseStatus.SUCCES) {
                oldSettings.syncLocalStorageToLsid()
                startDataSync(skipWaiting = true)
            }
            UserAction.LOGGED_OUT,
            UserAction.DELETED -> if (!userRepository.isUserLoggedIn()) {
                oldSettings.syncLsidToLocalStorage()
                val keys = localUserManager.userDataStoresManager.userDataStorage.jsonData.keys().asSequence().toList()
                localUserManager.clearUserData()
                // The favourites that were the account's load again, from the device's own storage.
                keys.forEach { User.getInstance().runOnDataChangedCallbacks(it) }
            }
            else -> {}
        }
    }

    private fun startDataSync(skipWaiting: Boolean) {
        localUserManager.dataSyncManager.startDataSync(skipWaiting, localUserManager.userDataStoresManager)
    }
}
