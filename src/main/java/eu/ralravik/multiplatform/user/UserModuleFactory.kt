/*
 * Wires the user and data-sync repositories from one request executor and one database.
 * Construction wraps the executor for JSON, builds a shared executor for logout and delete, and
 * opens the user and app-data DAOs. Each create call then builds fresh network use cases from the
 * stored settings. createDataSyncRepository takes a UserRepository, so callers must already hold
 * one, such as the one createUserRepository returns.
 */
package eu.ralravik.multiplatform.user

import eu.ralravik.multiplatform.database.appData.AppDataDaoImpl
import eu.ralravik.multiplatform.database.dataSync.DataSyncDaoImpl
import eu.ralravik.multiplatform.database.user.UserDaoImpl
import eu.ralravik.multiplatform.user.account.common.BasicUserNetworkUseCaseExecutorImpl
import eu.ralravik.multiplatform.user.account.delete.DeleteAccountNetworkUseCase
import eu.ralravik.multiplatform.user.account.login.email.LoginViaEmailNetworkUseCase
import eu.ralravik.multiplatform.user.account.login.social.LoginViaSocialNetworkUseCase
import eu.ralravik.multiplatform.user.account.logout.LogoutNetworkUseCase
import eu.ralravik.multiplatform.user.account.registration.RegistrationNetworkUseCase
import eu.ralravik.multiplatform.user.account.resetPassword.ResetPasswordNetworkUseCase
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository
import eu.ralravik.multiplatform.user.dataSync.getData.GetDataNetworkUseCase
import eu.ralravik.multiplatform.user.dataSync.uploadData.UploadDataDiffNetworkUseCase
import eu.ralravik.multiplatform.user.terms.acceptTerms.AcceptTermsNetworkUseCase
import eu.ralravik.multiplatform.user.terms.getTermsData.GetTermsNetworkUseCase
import eu.ralravik.multiplatformnetwork.JsonRequestExecutor
import eu.ralravik.multiplatformnetwork.RequestExecutor

import kotlinx.coroutines.CoroutineDispatcher

class UserModuleFactory(
    requestExecutor: RequestExecutor,
    databaseFactory: DatabaseFactory,
    private val parentProjectId: Int,
    private val lsidNamespace: String,
    private val lsidBaseUrl: String,
    private val platform: String,
    private val persistent: String,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * Every network use case built here goes through this one JSON wrapper, either directly or
     * through networkUseCaseExecutor.
     */
    private val jsonRequestExecutor = JsonRequestExecutor(requestExecutor)

    /**
     * Only the logout and delete-account use cases use this; the others take the JSON executor and
     * their settings directly.
     */
    private val networkUseCaseExecutor = BasicUserNetworkUseCaseExecutorImpl(
        jsonRequestExecutor,
        lsidBaseUrl,
        lsidNamespace,
        platform,
        parentProjectId
    )

    /**
     * This one instance backs the shared user and app-data DAOs and each sync DAO built later.
     */
    private val database = databaseFactory.provideDatabase()
    private val userDao = UserDaoImpl(database)
    private val appDataDao = AppDataDaoImpl(database)

    /**
     * Each call makes a new sync DAO and new upload and fetch use cases, so repositories from
     * separate calls share only the database, JSON executor and dispatchers.
     */
    fun createDataSyncRepository(userRepository: UserRepository): DataSyncRepository {
        val impl = DataSyncDaoImpl(database)
        val uddnuc = UploadDataDiffNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace,
            platform,
            parentProjectId
        )
        val gdnuc = GetDataNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace,
            platform,
            parentProjectId
        )
        // Sync gets all three dispatchers, while the user repository gets only the default one.
        return DataSyncRepository(
            userRepository,
            impl,
            uddnuc,
            gdnuc,
            defaultDispatcher,
            ioDispatcher,
            mainDispatcher
        )
    }

    /**
     * Each call returns a new repository with its own use cases, but userDao and appDataDao are
     * shared across calls.
     */
    fun createUserRepository(): UserRepository {

        // Registration and social login omit platform, and only email login also receives
        // persistent.
        val rnuc = RegistrationNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace,
            parentProjectId
        )
        val lvenuc = LoginViaEmailNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace,
            platform,
            persistent,
            parentProjectId
        )
        val lvsnuc = LoginViaSocialNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace,
            parentProjectId
        )
        val lnuc = LogoutNetworkUseCase(networkUseCaseExecutor)
        val danuc = DeleteAccountNetworkUseCase(networkUseCaseExecutor)
        // The two terms use cases take only the base URL and project id, and password reset takes
        // the base URL and namespace with no project id.
        val atnuc = AcceptTermsNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            parentProjectId
        )
        val gtnuc = GetTermsNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            parentProjectId
        )
        val rpnuc = ResetPasswordNetworkUseCase(
            jsonRequestExecutor,
            lsidBaseUrl,
            lsidNamespace
        )
        // Arguments are positional: get-terms comes before reset-password, and accept-terms
        // follows them, so keep this order in step with the constructor.
        return UserRepositoryImpl(
            rnuc,
            lvenuc,
            lvsnuc,
            lnuc,
            danuc,
            gtnuc,
            rpnuc,
            atnuc,
            userDao,
            appDataDao,
            defaultDispatcher
        )
    }
}
