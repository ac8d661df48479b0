/*
 * Turns form edits into validator view events: each method wraps one field value in its matching
 * LoginValidatorStateManager.ViewEvent and passes it to the provider's changeState, and the class
 * keeps no state of its own.
 */
package eu.ralravik.login

import eu.ralravik.multiplatform.user.provider.LoginValidatorStateManager
import eu.ralravik.multiplatform.user.provider.LoginValidatorViewStateProvider

class LoginValidatorActions(private val loginValidatorViewStateProvider: LoginValidatorViewStateProvider) {

    fun onEmailChanged(email: String) {
        loginValidatorViewStateProvider.changeState(LoginValidatorStateManager.ViewEvent.ChangeEmail(email = email))
    }

    /**
     * Registration and login passwords go out as separate event types, so the provider can tell
     * the two forms apart.
     */
    fun onRegistrationPasswordChanged(password: String) {
        loginValidatorViewStateProvider.changeState(LoginValidatorStateManager.ViewEvent.ChangeRegistrationPassword(password))
    }

    fun onPasswordChanged(password: String) {
        loginValidatorViewStateProvider.changeState(LoginValidatorStateManager.ViewEvent.ChangeLoginPassword(password))
    }

    fun onChangeVerificationPassword(verificationPassword: String) {
        loginValidatorViewStateProvider.changeState(LoginValidatorStateManager.ViewEvent.ChangeVerificationPassword(verificationPassword))
    }
}
