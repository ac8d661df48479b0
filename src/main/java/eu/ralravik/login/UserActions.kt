/*
 * Exposes account operations as calls that each wrap their arguments in one
 * UserStateManager.ViewEvent and pass it to the provider's changeState; none of these calls
 * returns a result to the caller.
 */
package eu.ralravik.login

import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.provider.UserStateManager
import eu.ralravik.multiplatform.user.provider.UserViewStateProvider

class UserActions(private val userViewStateProvider: UserViewStateProvider) {

    fun loginUser(email: String, password: String) {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.LoginUser(email, password))
    }

    fun registerUser(email: String, password: String) {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.RegisterUser(email, password))
    }

    fun loginSocial(userFromSocialNetwork: UserFromSocialNetwork) {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.LoginSocialUser(userFromSocialNetwork))
    }

    fun resetPassword(email: String) {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.ResetPassword(email))
    }

    /**
     * Deletion and logout take no arguments and send singleton event objects rather than new
     * instances.
     */
    fun deleteAccount() {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.DeleteUser)
    }

    fun logoutUser() {
        userViewStateProvider.changeState(UserStateManager.ViewEvent.LogoutUser)
    }
}
