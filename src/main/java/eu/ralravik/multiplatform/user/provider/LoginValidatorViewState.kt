/*
 * Immutable form state for login and registration. The two button flags are not stored; they are
 * recomputed from the error flags on every read.
 */
package eu.ralravik.multiplatform.user.provider

data class LoginValidatorViewState(
    val email: String = "",
    val password: String = "",
    val verificationPassword: String = "",
    val isEmailError: Boolean = false,
    val isPasswordError: Boolean = false,
    val isVerificationPasswordError: Boolean = false,
) {
    val isLoginButtonEnabled: Boolean
        get() = !isEmailError && !isPasswordError

    /**
     * Registration needs everything login needs, plus a passing verification check.
     */
    val isRegistrationButtonEnabled: Boolean
        get() = isLoginButtonEnabled && !isVerificationPasswordError
}
