/*
 * Hilt view model that acts as the UserViewStateProvider and exposes the logged-in user as
 * LiveData, the repository's terms-dialog flag and a UserActions bound to itself.
 */
package eu.ralravik.login

import androidx.lifecycle.asLiveData
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.User
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.provider.UserViewStateProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserViewModel @Inject internal constructor(private val userRepository: UserRepository, analytics: Analytics) :
    UserViewStateProvider(userRepository, analytics) {

    val user = userRepository.loggedUser.asLiveData(viewModelScope.coroutineContext)
    val showTerms = userRepository.showTermsDialog
    val userActions = UserActions(this)

    /**
     * Reads the repository directly instead of observing user.
     */
    fun retrieveUser(): User? = userRepository.getLoggedInUser()
}
