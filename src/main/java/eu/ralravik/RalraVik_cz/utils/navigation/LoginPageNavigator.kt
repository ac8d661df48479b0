/*
 * Opens the login dialog at the requested start screen and records an analytics event for it.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.os.Bundle
import eu.ralravik.RalraVik_cz.LsFragmentActivity
import eu.ralravik.login.LoginDialogFragment
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.login.LoginStartDestination

class LoginPageNavigator(
    private val loginDialogFragmentFactory: () -> LoginDialogFragment = { LoginDialogFragment() },
    private val bundleFactory: () -> Bundle = { Bundle() },
) {
    fun navigate(lsFragmentActivity: LsFragmentActivity, loginStartDestination: LoginStartDestination) {
        val bundle = bundleFactory()
        val loginDialogFragment = loginDialogFragmentFactory()
        bundle.putString(
            "LOGIN_FRAGMENT_BUNDLE_KEY",
            loginStartDestination.name,
        )
        loginDialogFragment.arguments = bundle
        // The event is tracked before the dialog is shown, so it is recorded even if showing
        // fails.
        lsFragmentActivity.analytics.trackEvent(AnalyticsEvent.Type.USER_LOGIN_SCREEN)
        loginDialogFragment.show(lsFragmentActivity.supportFragmentManager, "LOGIN_DIALOG_FRAGMENT_TAG")
    }
}
