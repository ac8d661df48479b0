/*
 * Builds a SocialLogin from the given provider once per composition, adding a short Toast to every
 * reported error.
 */
package eu.ralravik.core.ui.compose

import android.app.Activity
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import eu.ralravik.core.lsid.socialLogin.LoginProvider
import eu.ralravik.core.lsid.socialLogin.SocialLogin

@Composable
fun <T> rememberSocialLoginState(
    provider: LoginProvider<T>,
    activity: Activity,
    message: String,
    errorCallback: (String) -> Unit = {},
    loginCallback: (T) -> Unit,
): SocialLogin {
    // Since remember has no keys, later changes to provider, activity, message or callbacks are
    // ignored.
    return remember {
        provider.getSocialLoginInstance(
            activity,
            { errorAnalyticsValue: String ->
                errorCallback(errorAnalyticsValue)
                // The Toast shows the fixed message, not the analytics value passed to
                // errorCallback.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }, loginCallback
        )
    }
}
