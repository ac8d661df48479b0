/*
 * Holds the state for the login landing screen. Hilt injects the social login providers, the user
 * repository and analytics, and the last two are passed on to the UserViewStateProvider base. The
 * view model exposes the providers as a read-only flow and builds a UserActions bound to itself.
 */
package eu.ralravik.login.landingScreen

import eu.ralravik.core.lsid.socialLogin.LoginProvider
import eu.ralravik.login.UserActions
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.provider.UserViewStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginLandingViewModel @Inject constructor(
    providerList: @JvmSuppressWildcards List<LoginProvider<UserFromSocialNetwork>>,
    userRepository: UserRepository,
    analytics: Analytics,
) : UserViewStateProvider(userRepository, analytics) {

    val userActions = UserActions(this)

    /**
     * No reference to the mutable flow is kept, so the list always equals the one injected at
     * construction.
     */
    val providers: StateFlow<List<LoginProvider<UserFromSocialNetwork>>> =
        MutableStateFlow(providerList).asStateFlow()
}
