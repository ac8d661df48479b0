/*
 * Offers Facebook as a login provider. It reports the configured client id, is available only when
 * that id is not blank, and builds a new FacebookLogin for each request.
 */
package eu.ralravik.login.social

import android.app.Activity
import eu.ralravik.core.lsid.socialLogin.LoginProvider
import eu.ralravik.core.lsid.socialLogin.SocialLogin
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork

class FacebookSocialLoginProvider(
    private val facebookClientId: String
) : LoginProvider<UserFromSocialNetwork> {

    override val providerClientId: String
        get() = facebookClientId

    override fun getSocialLoginInstance(
        activity: Activity,
        errorCallback: (String) -> Unit,
        loginCallback: (UserFromSocialNetwork) -> Unit
    ): SocialLogin {
        // The callbacks arrive as error then login, but FacebookLogin takes login then error,
        // hence the swapped order; each call initializes the SDK again through the default
        // wrapper.
        return FacebookLogin(activity, loginCallback, errorCallback)
    }

    override fun isAvailable(): Boolean {
        return providerClientId.isNotBlank()
    }
}
