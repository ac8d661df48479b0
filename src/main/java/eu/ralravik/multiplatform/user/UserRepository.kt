/*
 * Contract for the signed-in user and account operations. The current user is stored with
 * storeUser and read either once through getLoggedInUser or as the loggedUser flow. Account calls
 * suspend and report a ResponseStatus. Terms, logout and last-action events reach observers
 * through flows.
 */
package eu.ralravik.multiplatform.user

import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.provider.UserLastAction
import eu.ralravik.multiplatform.user.terms.acceptTerms.Terms
import eu.ralravik.multiplatform.user.terms.getTermsData.TermsUserData
import eu.ralravik.multiplatformnetwork.ResponseStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface UserRepository {
    fun storeUser(user: User?)
    val loggedUser: Flow<User?>
    fun getLoggedInUser(): User?
    fun isUserLoggedIn(): Boolean
    val lastEmail: String
    fun storeLastEmail(email: String)
    fun requestTermsDialog(pp: String?, tou: String?)
    val userLastAction: SharedFlow<UserLastAction>
    suspend fun setUserAction(action: UserLastAction)
    val showTermsDialog: Flow<TermsStatus>
    /**
     * Returns a Job, so the caller can join or cancel the work this call starts.
     */
    fun fireTermsErrorEvent(): Job
    val getTermsErrorEvent: SharedFlow<Unit>
    val showLogoutDialog: SharedFlow<Unit>
    /**
     * These suspending calls give their outcome as a ResponseStatus rather than by throwing it to
     * the caller.
     */
    suspend fun register(email: String, password: String): ResponseStatus
    suspend fun login(email: String, password: String): ResponseStatus
    suspend fun loginSocial(network: UserFromSocialNetwork): ResponseStatus
    suspend fun resetPassword(email: String): ResponseStatus
    suspend fun logout(): ResponseStatus
    suspend fun deleteAccount(): ResponseStatus
    /**
     * Returns null where no Terms result is produced; getTerms below reports through callbacks
     * instead of a return value.
     */
    suspend fun acceptTerms(pp: String?, tou: String?): Terms?
    suspend fun getTerms(onSuccess: (TermsUserData) -> Unit, onError: (ResponseStatus) -> Unit)
}
