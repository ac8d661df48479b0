/*
 * Exposes a LoginValidatorStateManager to the UI as a ViewModel. It forwards events to the manager
 * and publishes the manager's state. The manager is built once, during construction, from the
 * factory. By default the factory creates one from the same validator and repository, but callers
 * or subclasses can pass a different one.
 */
package eu.ralravik.multiplatform.user.provider

import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNUSED")
open class LoginValidatorViewStateProvider(
    loginValidator: LoginValidator, userRepository: UserRepository,
    stateManagerFactory: () -> LoginValidatorStateManager = { LoginValidatorStateManager(loginValidator, userRepository) }
) : ViewModel(), ViewStateProvider<LoginValidatorViewState, LoginValidatorStateManager.ViewEvent> {

    // The tag is the runtime class's simple name, so each subclass gets its own tag. toString
    // turns a null name into a string, so the value is never null.
    override val networkStateLockTag: String = this::class.simpleName.toString()

    private val stateManager: LoginValidatorStateManager = stateManagerFactory()

    val state: StateFlow<LoginValidatorViewState> = stateManager.state

    override fun changeState(event: LoginValidatorStateManager.ViewEvent) {
        stateManager.changeState(event)
    }

    // Both arguments are ignored. The flow returned here is the same StateFlow as state, with no
    // network loading involved.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<LoginValidatorViewState> {
        return stateManager.state
    }

}
