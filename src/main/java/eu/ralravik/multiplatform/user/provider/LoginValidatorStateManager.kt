/*
 * Holds the login and registration form fields and rechecks each one as it changes. Every event
 * enters through changeState, which hands it to a private handler. The handler builds a copy of
 * the current state with fresh error flags from LoginValidator and stores it through
 * doStateChange. Changes to the registration password and to the verification password both go
 * through changeRegistrationPasswords, so the pair is always rechecked together. The email field
 * starts from the repository's last email.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LoginValidatorStateManager(
    private val loginValidator: LoginValidator,
    userRepository: UserRepository
) : StateManager<LoginValidatorViewState, LoginValidatorStateManager.ViewEvent> {

    /**
     * lastEmail is read once, at construction, and an empty string is used when it is null. The
     * error flags keep their false defaults because the validator is not run on this starting
     * email.
     */
    private val mutableState = MutableStateFlow(LoginValidatorViewState(email = userRepository.lastEmail ?: ""))
    /**
     * A conflated channel keeps only the newest message not yet received. Through receiveAsFlow,
     * each message goes to just one collector.
     */
    private val messageState: Channel<String> = Channel(Channel.CONFLATED)

    override val state: StateFlow<LoginValidatorViewState> = mutableState.asStateFlow()
    val message: Flow<String> = messageState.receiveAsFlow()

    override fun changeState(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.ChangeRegistrationPassword -> changeRegistrationPassword(viewEvent.password)
            is ViewEvent.ChangeEmail -> changeEmail(viewEvent.email)
            is ViewEvent.ChangeLoginPassword -> changeLoginPassword(viewEvent.password)
            is ViewEvent.ChangeVerificationPassword -> changeVerificationPassword(viewEvent.verificationPassword)
        }
    }

    private fun changeEmail(email: String) {
        doStateChange {
            it.copy(
                email = email,
                isEmailError = loginValidator.emailFormatShowError(email)
            )
        }
    }

    /**
     * The login path checks only the password format and leaves the verification field and its
     * error flag as they were.
     */
    private fun changeLoginPassword(password: String) {
        doStateChange {
            it.copy(
                password = password,
                isPasswordError = loginValidator.passwordFormatShowError(password)
            )
        }
    }

    /**
     * The stored verification password is passed along so the match is rechecked. For example,
     * with verification "abc", changing the password from "abc" to "abd" recomputes
     * isVerificationPasswordError from the pair ("abd", "abc").
     */
    private fun changeRegistrationPassword(password: String) {
        changeRegistrationPasswords(password, verificationPassword = state.value.verificationPassword)
    }

    private fun changeRegistrationPasswords(password: String, verificationPassword: String) {
        doStateChange {
            it.copy(
                password = password,
                verificationPassword = verificationPassword,
                isPasswordError = loginValidator.passwordFormatShowError(password),
                isVerificationPasswordError = loginValidator.verificationPasswordFormatShowError(
                    password,
                    verificationPassword
                )
            )
        }
    }

    private fun changeVerificationPassword(verificationPassword: String) {
        changeRegistrationPasswords(state.value.password, verificationPassword)
    }

    /**
     * Replaces the whole state with the transform applied to the current value. StateFlow does not
     * emit when the new copy equals the old one.
     */
    private fun doStateChange(transform: (LoginValidatorViewState) -> LoginValidatorViewState) {
        mutableState.value = transform(mutableState.value)
    }

    sealed interface ViewEvent {
        data class ChangeEmail(val email: String) : ViewEvent
        data class ChangeLoginPassword(val password: String) : ViewEvent
        data class ChangeRegistrationPassword(val password: String) : ViewEvent
        data class ChangeVerificationPassword(val verificationPassword: String) : ViewEvent
    }

}
