/*
 * Records the user's acceptance of the terms and privacy versions through UserRepository, on a
 * scope bound to the main dispatcher.
 */
package eu.ralravik.RalraVik_cz.lsid

import eu.ralravik.multiplatform.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Account (
    private val userRepository: UserRepository,
    mainDispatcher: CoroutineDispatcher
) {

    private val scope = CoroutineScope(mainDispatcher)

    fun acceptTerms(termsOfUseVersion: String?, privacyPolicyVersion: String?) {
        // Fire-and-forget: the call returns before the repository finishes. The repository takes
        // the privacy-policy version first, the reverse of this method's parameter order.
        scope.launch {
            userRepository.acceptTerms(
                privacyPolicyVersion,
                termsOfUseVersion
            )
        }
    }
}
