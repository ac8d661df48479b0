/*
 * Routes the static Facebook SDK entry points through one instance, so a different wrapper given
 * to FacebookLogin replaces every SDK call it makes.
 */
package eu.ralravik.login.social

import android.content.Context
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager

class FacebookSdkWrapper(private val context: Context) {

    fun createCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    fun getLoginManagerInstance(): LoginManager {
        return LoginManager.getInstance()
    }

    fun initializeSdk() {
        FacebookSdk.sdkInitialize(context)
    }

    fun newMeGraphRequest(token: AccessToken, callback: GraphRequest.GraphJSONObjectCallback): GraphRequest {
        return GraphRequest.newMeRequest(token, callback)
    }

    /**
     * Null while no user is signed in through the SDK.
     */
    fun getAccessToken(): AccessToken? {
        return AccessToken.getCurrentAccessToken()
    }

}
