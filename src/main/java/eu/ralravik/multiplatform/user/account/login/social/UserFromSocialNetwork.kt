/*
 * Holds the profile and token from a social provider; noMail is true when email is null, empty or
 * blank.
 */
package eu.ralravik.multiplatform.user.account.login.social

data class UserFromSocialNetwork(
    val userId: String,
    val nickname: String,
    val provider: SocialLoginProvider,
    val token: String,
    val email: String?
) {

    fun noMail() = email.isNullOrBlank()
}
