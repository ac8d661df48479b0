/*
 * Implements the user repository by sending each account action (register, login by email or
 * social network, logout, delete, password reset, fetching and accepting terms) through its own
 * NetworkUseCase, and by keeping the logged-in user and the last email in local DAOs. Each call
 * builds a RequestData, casts the returned ResponseData to the subtype it expects, and falls back
 * to NETWORK_ERROR when the status is null. A login stores the user only when the server allows
 * it, and a successful logout or deletion clears the user by storing null. Events for the UI go
 * out through conflated channels exposed as flows: terms dialog requests, logout dialog signals
 * and last-action results.
 */
package eu.ralravik.multiplatform.user

import eu.ralravik.multiplatform.database.appData.AppDataDao
import eu.ralravik.multiplatform.database.user.UserDao
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.provider.UserAction
import eu.ralravik.multiplatform.user.provider.UserLastAction
import eu.ralravik.multiplatform.user.terms.acceptTerms.Terms
import eu.ralravik.multiplatform.user.terms.getTermsData.TermsUserData
import eu.ralravik.multiplatformnetwork.ResponseStatus
import eu.ralravik.multiplatformnetwork.ResponseStatus.LOGIN_MISSMATCH
import eu.ralravik.multiplatformnetwork.ResponseStatus.NETWORK_ERROR
import eu.ralravik.multiplatformnetwork.ResponseStatus.REQUIRE_TERMS_AGREE
import eu.ralravik.multiplatformnetwork.ResponseStatus.SUCCES
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8

class UserRepositoryImpl(private val registrationNetworkUseCase: NetworkUseCase,
                         private val loginViaEmailNetworkUseCase: NetworkUseCase,
                         private val loginViaSocialNetworkUseCase: NetworkUseCase,
                         private val logoutNetworkUseCase: NetworkUseCase,
                         private val deleteAccountNetworkUseCase: NetworkUseCase,
                         private val getTermsNetworkUseCase: NetworkUseCase,
                         private val resetPasswordNetworkUseCase: NetworkUseCase,
                         private val acceptTermsNetworkUseCase: NetworkUseCase,
                         private val userDao: UserDao,
                         private val appDataDao: AppDataDao,
                         defaultDispatcher: CoroutineDispatcher
): UserRepository {

    /**
     * Built on the injected dispatcher; it runs the eager sharing of the two shared flows below
     * and the launches in requestTermsDialog and fireTermsErrorEvent.
     */
    private val scope = CoroutineScope(defaultDispatcher)
    /**
     * CONFLATED keeps only the newest unread value, so send never suspends and an unread older
     * action is replaced.
     */
    private val userLastActionState = Channel<UserLastAction>(CONFLATED)
    private val _showTermsDialog = Channel<TermsStatus>(CONFLATED)
    private val _showLogoutDialog = Channel<Unit>(CONFLATED)
    /**
     * Emits null while no user is stored, otherwise the DB row mapped to a domain User.
     */
    override val loggedUser: Flow<User?> = userDao.getLoggedInUserFlow().map { dbUser -> dbUser?.let { User.fromDBUser(it) } }
    /**
     * Not shared, so each value reaches only one collector; several collectors would split the
     * values between them.
     */
    override val showTermsDialog: Flow<TermsStatus> = _showTermsDialog.receiveAsFlow()
    /**
     * Eagerly starts draining the channel at construction, and with no replay a subscriber that
     * arrives after an emission misses it.
     */
    override val showLogoutDialog: SharedFlow<Unit> = _showLogoutDialog.receiveAsFlow().shareIn(scope, SharingStarted.Eagerly)
    override val userLastAction: SharedFlow<UserLastAction> = userLastActionState.receiveAsFlow().shareIn(scope, SharingStarted.Eagerly)
    /**
     * No replay and no buffer, so an emit with no subscribers is simply lost.
     */
    private val _getTermsOnErrorEvent = MutableSharedFlow<Unit>()
    override val getTermsErrorEvent: SharedFlow<Unit> = _getTermsOnErrorEvent.asSharedFlow()

    override suspend fun acceptTerms(pp: String?, tou: String?): Terms? {
        // With no stored user, no request is made.
        val user = userDao.getLoggedInUser() ?: return null

        // Request token built from the logged-in user's id and hash
        val token = "${user.id}:${user.hash}".encodeUtf8().base64()
        // The cast throws ClassCastException if the use case returns another ResponseData subtype.
        val data = acceptTermsNetworkUseCase.execute(RequestData.AcceptTermsData(token, tou, pp)) as ResponseData.AcceptTermsResponseData
        // A missing terms object is recorded as NETWORK_ERROR, which setUserAction then rewrites
        // to ERROR.
        setUserAction(UserLastAction(
            UserAction.ACCEPTED_TERMS,
            data.terms?.status ?: NETWORK_ERROR))
        return data.terms
    }

    override suspend fun deleteAccount(): ResponseStatus {
        val user = getLoggedInUser() ?: return NETWORK_ERROR
        val data = deleteAccountNetworkUseCase.execute(RequestData.BaseUserData(user.id, user.hash)) as ResponseData.ResponseStatusData
        // Any status other than SUCCES leaves the local user stored.
        if (data.responseStatus == SUCCES) userDao.storeUser(null)
        return data.responseStatus ?: NETWORK_ERROR
    }

    override val lastEmail: String get() = appDataDao.getLastEmail() ?: ""

    override fun getLoggedInUser(): User? = User.fromDBUser(userDao.getLoggedInUser())

    override suspend fun getTerms(onSuccess: (TermsUserData) -> Unit, onError: (ResponseStatus) -> Unit) {
        // Reads the DAO directly, so a missing user is reported as LOGIN_MISSMATCH without a
        // network call.
        val user = userDao.getLoggedInUser()
        if(user == null) {
            onError(LOGIN_MISSMATCH)
            return
        }
        // Request token built from the logged-in user's id and hash
        val token = "${user.id}:${user.hash}".encodeUtf8().base64()
        val data = getTermsNetworkUseCase.execute(RequestData.TokenData(token)) as ResponseData.TermsUserResponseData
        setUserAction(UserLastAction(UserAction.GET_TERMS, data.responseStatus))
        // Exactly one callback runs: onSuccess when terms data came back, otherwise onError with
        // the server status.
        data.termsUserData?.let {
            onSuccess(it)
            return
        }
        onError(data.responseStatus)
    }

    override suspend fun login(email: String, password: String): ResponseStatus {
        val data = loginViaEmailNetworkUseCase.execute(RequestData.EmailPasswordData(email, password)) as ResponseData.LoginData
        val userId = data.id
        val userHash = data.hash
        // Storing needs all three: the server flag, an id and a hash; email logins store no
        // nickname.
        if(data.shouldStoreUser && userId != null && userHash != null) storeUser(User(userId, userHash, email, null))
        // The terms dialog request is sent even when the user was not stored.
        data.responseStatus.termsStatus?.let {
            _showTermsDialog.send(it)
        }
        return data.responseStatus.responseStatus ?: NETWORK_ERROR
    }

    override suspend fun loginSocial(network: UserFromSocialNetwork): ResponseStatus {
        val data = loginViaSocialNetworkUseCase.execute(RequestData.LoginSocialUserData(network)) as ResponseData.LoginData
        val userId = data.id
        val userHash = data.hash
        // Social logins take the stored email and nickname from the network object.
        if(data.shouldStoreUser && userId != null && userHash != null) storeUser(User(userId, userHash, network.email, network.nickname))
        data.responseStatus.termsStatus?.let {
            _showTermsDialog.send(it)
        }
        return data.responseStatus.responseStatus ?: NETWORK_ERROR
    }

    override suspend fun logout(): ResponseStatus {
        val user = getLoggedInUser() ?: return NETWORK_ERROR
        val data = logoutNetworkUseCase.execute(RequestData.BaseUserData(user.id, user.hash)) as ResponseData.ResponseStatusData
        if(data.responseStatus == SUCCES) userDao.storeUser(null)
        return data.responseStatus ?: NETWORK_ERROR
    }

    /**
     * Callback form of logout, declared here without override.
     */
    suspend fun logout(onResult: (ResponseStatus) -> Unit) {
        onResult(logout())
    }

    /**
     * Registration only returns the status and stores nothing locally.
     */
    override suspend fun register(email: String, password: String): ResponseStatus = (registrationNetworkUseCase.execute(RequestData.EmailPasswordData(email, password)) as ResponseData.ResponseStatusData).responseStatus ?: ResponseStatus.NETWORK_ERROR

    override suspend fun resetPassword(email: String): ResponseStatus = (resetPasswordNetworkUseCase.execute(RequestData.EmailData(email)) as ResponseData.ResponseStatusData).responseStatus ?: ResponseStatus.NETWORK_ERROR

    override suspend fun setUserAction(action: UserLastAction) {
        userLastActionState.send(
            if(!listOf(SUCCES, REQUIRE_TERMS_AGREE).contains(action.response)) action.copy(UserAction.ERROR)
            else action)
    }
    /**
     * Passing null clears the stored user, which is how logout and deletion sign out.
     */
    override fun storeUser(user: User?) = userDao.storeUser(user?.toDbUser())
    override fun storeLastEmail(email: String) = appDataDao.storeLastEmail(email)
    override fun isUserLoggedIn(): Boolean = getLoggedInUser() != null
    override fun requestTermsDialog(pp: String?, tou: String?) {
        // Launched on the scope because send is a suspend call and this function is not.
        scope.launch { _showTermsDialog.send(TermsStatus(pp, tou)) }
    }

    /**
     * Returns the Job of the launched emit.
     */
    override fun fireTermsErrorEvent() = scope.launch { _getTermsOnErrorEvent.emit(Unit) }
}
