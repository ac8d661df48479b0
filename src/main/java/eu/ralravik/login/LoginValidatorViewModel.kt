/*
 * Hilt view model that is itself the LoginValidatorViewStateProvider, built from the injected
 * validator and user repository.
 */
package eu.ralravik.login

import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator
import eu.ralravik.multiplatform.user.provider.LoginValidatorViewStateProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginValidatorViewModel @Inject constructor(
    validator: LoginValidator,
    userRepository: UserRepository
) : LoginValidatorViewStateProvider(validator, userRepository) {

    /**
     * Bound to this instance, so UI actions reach its own changeState.
     */
    val loginValidatorActions = LoginValidatorActions(this)
}
