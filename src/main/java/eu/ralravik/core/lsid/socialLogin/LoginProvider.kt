package eu.ralravik.core.lsid.socialLogin

import android.app.Activity

/**
 * One social sign-in provider: whether it can be used here, its client id, and a login flow for
 * an activity.
 */
interface LoginProvider<T> {
    fun isAvailable(): Boolean

    val providerClientId: String

    fun getSocialLoginInstance(
        activity: Activity,
        errorCallback: (String) -> Unit,
        loginCallback: (T) -> Unit
    ): SocialLogin
}
