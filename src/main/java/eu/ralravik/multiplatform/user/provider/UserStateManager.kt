/*
 * Turns user account events (registration, email or social login, logout, account deletion,
 * password reset) into repository calls and publishes a loading flag and the resulting status as a
 * state flow. changeState starts each event on the view model scope, or on an internal main-thread
 * scope once that scope is no longer active, and updateState sends it to one handler per event
 * type. Every handler runs inside doAction, which shows loading before the repository call and
 * replaces it with the returned status afterwards. Each handler also records the last user action
 * in the repository and sends analytics that depend on the status.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserStateManager(
    private val viewModelScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val analytics: Analytics
) : StateManager<UserViewState, UserStateManager.ViewEvent> {

    /**
     * Used by changeState only when viewModelScope is inactive; the SupervisorJob keeps one failed
     * launch from cancelling other launches in this scope.
     */
    private val job: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * The first constructor argument is the loading flag, as doAction shows, so the manager starts
     * in the not-loading state.
     */
    private val mutableState = MutableStateFlow(UserViewState(false))
    override val state: StateFlow<UserViewState> = mutableState.asStateFlow()

    sealed interface ViewEvent {
        data class RegisterUser(val email: String, val password: String) : ViewEvent
        data class LoginUser(val email: String, val password: String) : ViewEvent
        data class LoginSocialUser(val userFromSocialNetwork: UserFromSocialNetwork) : ViewEvent
        object LogoutUser : ViewEvent
        object DeleteUser : ViewEvent
        data class ResetPassword(val email: String) : ViewEvent
    }

    private suspend fun updateState(event: ViewEvent) {
        when (event) {
            is ViewEvent.RegisterUser -> registerUser(event.email, event.password)
            is ViewEvent.LoginUser -> loginUser(event.email, event.password)
            is ViewEvent.LoginSocialUser -> loginSocialUser(event.userFromSocialNetwork)
            ViewEvent.LogoutUser -> logoutUser()
            ViewEvent.DeleteUser -> deleteUser()
            is ViewEvent.ResetPassword -> resetPassword(event.email)
        }
    }

    /**
     * Observers see two states per action: for a login that returns SUCCES, first
     * UserViewState(true), then UserViewState(false, SUCCES). The block's last expression is the
     * status that gets published.
     */
    private suspend fun doAction(block: suspend () -> ResponseStatus) {
        mutableState.value = UserViewState(true)
        val status = block()
        mutableState.value = UserViewState(false, status)
    }

    /**
     * The provider parameter is set before the event is tracked. On failure the error parameter
     * carries the status name in upper case. On success this call sets no error parameter.
     */
    private fun sendLoginUserAnalytics(status: ResponseStatus, provider: AnalyticsEvent.Provider) {
        analytics.setEventParameter(AnalyticsEvent.Key.PROVIDER, provider.name)
        val statusType = when (status) {
            ResponseStatus.SUCCES -> {
                AnalyticsEvent.Type.USER_LOGIN_NO_ERR
            }
            else -> {
                analytics.setEventParameter(AnalyticsEvent.Key.ERROR, status.name.uppercase())
                AnalyticsEvent.Type.USER_LOGIN_ERR
            }
        }
        analytics.trackEvent(statusType)
    }

    /**
     * Same pattern as the login analytics, except the provider is always EMAIL and the event types
     * are the registration ones.
     */
    private fun sendRegisterUserAnalytics(status: ResponseStatus) {
        analytics.setEventParameter(
            AnalyticsEvent.Key.PROVIDER,
            AnalyticsEvent.Provider.EMAIL.name
        )

        val statusType = when (status) {
            ResponseStatus.SUCCES -> {
                AnalyticsEvent.Type.USER_REG_NO_ERR
            }
            else -> {
                analytics.setEventParameter(AnalyticsEvent.Key.ERROR, status.name.uppercase())
                AnalyticsEvent.Type.USER_REG_ERR
            }
        }
        analytics.trackEvent(statusType)
    }

    override fun changeState(viewEvent: ViewEvent) {
        // Falls back to the manager's own scope once the view model scope is no longer active
        if (viewModelScope.isActive) {
            viewModelScope.launch {
                updateState(viewEvent)
            }
        } else {
            job.launch {
                updateState(viewEvent)
            }
        }
    }

    // The resulting view state carries the status of the logout that follows the deletion
    private suspend fun deleteUser() = doAction {
        // The deletion status decides whether the delete event is tracked and is recorded as the
        // DELETED action. apply returns that status unchanged, but it is not the block's last
        // expression.
        userRepository.deleteAccount().apply {
            if (this == ResponseStatus.SUCCES) {
                analytics.trackEvent(AnalyticsEvent.Type.USER_ACCOUNT_DELETE)
            }

            userRepository.setUserAction(UserLastAction(UserAction.DELETED, this))
        }

        // Logout runs whatever the deletion result was. Because this is the last expression, its
        // status is the one doAction publishes.
        userRepository.logout().apply {
            userRepository.setUserAction(UserLastAction(UserAction.LOGGED_OUT, this))
        }
    }

    /**
     * apply hands the login status back to doAction unchanged. The analytics provider comes from
     * the social network's provider.
     */
    private suspend fun loginSocialUser(network: UserFromSocialNetwork) = doAction {
        userRepository.loginSocial(network).apply {
            sendLoginUserAnalytics(this, network.provider.providerAnalytics)
            userRepository.setUserAction(UserLastAction(UserAction.LOGGED_IN, this))
        }
    }

    private suspend fun loginUser(email: String, password: String) = doAction {
        // The email is stored only after a successful login. Analytics and the LOGGED_IN action
        // are recorded for every status, failures included.
        userRepository.login(email, password).apply {
            if (this == ResponseStatus.SUCCES)
                userRepository.storeLastEmail(email)
            sendLoginUserAnalytics(this, AnalyticsEvent.Provider.EMAIL)
            userRepository.setUserAction(UserLastAction(UserAction.LOGGED_IN, this))
        }
    }

    private suspend fun logoutUser() = doAction {
        // The logout event is tracked only on success, but the LOGGED_OUT action is recorded with
        // whatever status came back.
        userRepository.logout().apply {
            if (this == ResponseStatus.SUCCES)
                analytics.trackEvent(AnalyticsEvent.Type.USER_LOGOUT)
            userRepository.setUserAction(UserLastAction(UserAction.LOGGED_OUT, this))
        }
    }

    private suspend fun registerUser(email: String, password: String) = doAction {
        userRepository.register(
            email,
            password
        ).apply {
            // As with login, only a successful registration stores the email. Registration
            // analytics and the REGISTERED action cover every status.
            if (this == ResponseStatus.SUCCES)
                userRepository.storeLastEmail(email)
            sendRegisterUserAnalytics(this)
            userRepository.setUserAction(UserLastAction(UserAction.REGISTERED, this))
        }
    }

    private suspend fun resetPassword(email: String) = doAction {
        // Unlike login and registration, a failed reset sends no analytics at all. Analytics and
        // email storage happen only on SUCCES, while the RESET_PASSWORD action is recorded for
        // every status.
        userRepository.resetPassword(email).apply {
            if (this == ResponseStatus.SUCCES) {
                sendResetPasswordAnalytics()
                userRepository.storeLastEmail(email)
            }
            userRepository.setUserAction(UserLastAction(UserAction.RESET_PASSWORD, this))
        }
    }

    private fun sendResetPasswordAnalytics() {
        analytics.trackEvent(AnalyticsEvent.Type.USER_PASSWORD_SCREEN_NO_ERR)
    }
}
