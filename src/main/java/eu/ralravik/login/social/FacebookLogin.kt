/*
 * Signs a user in through the Facebook SDK and turns the reply into a UserFromSocialNetwork. login
 * registers a callback on the SDK login manager and clears any current Facebook session. The
 * outcome arrives only when the host forwards the activity result through processActivityResult.
 * Success, or a cancel while a token exists, triggers a Graph request whose reply goes to
 * loginCallback. A cancel without a token, or an SDK error, sends the name of an analytics error
 * value to errorCallback.
 */
package eu.ralravik.login.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import eu.ralravik.core.lsid.socialLogin.SocialLogin
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.account.login.social.SocialLoginProvider
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import org.json.JSONObject

class FacebookLogin(
    private val loginActivity: Activity,
    private val loginCallback: (UserFromSocialNetwork) -> Unit,
    private val errorCallback: (String) -> Unit,
    private val facebookSdk: FacebookSdkWrapper = FacebookSdkWrapper(loginActivity.baseContext).also {
        it.initializeSdk()
    }
) : SocialLogin {
    // create instance
    val callbackManager: CallbackManager = facebookSdk.createCallbackManager()

    val loginManager = facebookSdk.getLoginManagerInstance()

    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val EMAIL = "email"
        const val FIELDS = "fields"
    }



    // Requests the /me Graph node with the given token. If the reply has both id and name, it
    // passes the user and the token string to loginCallback; a null object or an error response
    // ends without calling either callback.
    private fun loginUserFromGraphResponse(token: AccessToken) {
        val request = facebookSdk.newMeGraphRequest(token) { `object`: JSONObject?, response: GraphResponse? ->
            `object` ?: return@newMeGraphRequest
            if (response?.error != null) {
                // NOP
            } else if (`object`.has(ID) && `object`.has(NAME)) {
                val userToken = token.token
                val userId = `object`.optString(ID)
                val userName = `object`.optString(NAME)

                // email can be missing - blank email == null
                val tmpUserEmail = `object`.optString(EMAIL)
                // optString returns an empty string for an absent key, which is how a reply with
                // only id and name ends with email = null.
                val userEmail = if (tmpUserEmail.isNotEmpty()) tmpUserEmail else null
                loginCallback.invoke(
                    UserFromSocialNetwork(
                        userId = userId,
                        nickname = userName,
                        provider = SocialLoginProvider.Facebook,
                        token = userToken,
                        email = userEmail
                    )
                )
            }
        }
        val parameters = Bundle()
        // Requests only the three fields the callback reads, sent as "id,name,email".
        parameters.putString(FIELDS, "$ID,$NAME,$EMAIL")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun login(onIntent: ((intent: Intent) -> Unit)?, onIntentSender: ((intentSenderRequest: IntentSenderRequest) -> Unit)?) {
        // give callbackmanager to loginManager
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                // Even on cancel, a token the SDK already holds is used to finish the sign-in as
                // if it had succeeded.
                val token = facebookSdk.getAccessToken()
                if (token != null) {
                    loginUserFromGraphResponse(token)
                } else {
                    errorCallback.invoke(AnalyticsEvent.UserLoginError.CANCELED.name)
                }
            }

            override fun onSuccess(result: LoginResult) {
                loginUserFromGraphResponse(result.accessToken)
            }

            override fun onError(error: FacebookException) {
                errorCallback.invoke(AnalyticsEvent.UserLoginError.UNKNOWN_ERROR.name)
            }
        })

        // Log out the current user if one is already logged in
        if (facebookSdk.getAccessToken() != null) {
            loginManager.logOut()
        }
    }

    override fun logout() {
        loginManager.logOut()
    }

    // None of the callbacks registered in login fire unless this receives the result of the
    // Facebook login screen; the request code is passed as 0.
    override fun processActivityResult(resultCode: Int, data: Intent?) {
        // pass the result to the Login Manager via CallbackManager
        callbackManager.onActivityResult(0, resultCode, data)
    }

}
