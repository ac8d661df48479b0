/*
 * Lists the login flow's screens as a closed set, each holding its route string.
 */
package eu.ralravik.login.navigation

sealed class LoginFlowNavScreens(val route: String) {
    object Home: LoginFlowNavScreens("login_home")
    object CurrentAccount: LoginFlowNavScreens("login_current_account")
    object NewAccount: LoginFlowNavScreens("login_new_account")
    object ForgotPassword: LoginFlowNavScreens("login_forgot_password")
    /**
     * Unlike the other routes, this one has a braced ARG_EMAIL path placeholder.
     */
    object EmailVerification: LoginFlowNavScreens("login_email_verification/{ARG_EMAIL}")
}
