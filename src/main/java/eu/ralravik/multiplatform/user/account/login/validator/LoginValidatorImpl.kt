/*
 * Decides whether each login form field should show an error; every check returns false for empty
 * input, so only non-empty bad values are flagged.
 */
package eu.ralravik.multiplatform.user.account.login.validator

class LoginValidatorImpl : LoginValidator {
    private val emailRegex = Regex(".+@.+\\.[A-Za-z]{2}[A-Za-z]*")

    override fun emailFormatShowError(email: String): Boolean {
        return email.isNotEmpty() && !emailRegex.matches(email)
    }

    override fun passwordFormatShowError(password: String): Boolean {
        // With a minimum of 5, a four-character password is flagged and a five-character one is
        // not.
        return password.isNotEmpty() && password.length < PASSWORD_MIN_LENGTH
    }

    override fun verificationPasswordFormatShowError(originalPassword: String, verificationPassword: String): Boolean {
        return originalPassword.isNotEmpty()
                && verificationPassword.isNotEmpty()
                && originalPassword != verificationPassword
    }

    companion object {
        const val PASSWORD_MIN_LENGTH = 5
    }
}
