/*
 * Renders one sign-in button per supported social provider, in list order, and hands the
 * social-network user from the button to onSocialLogin.
 */
package eu.ralravik.login.component

import android.content.Context
import androidx.compose.runtime.Composable
import eu.ralravik.core.lsid.socialLogin.LoginProvider
import eu.ralravik.login.landingScreen.FacebookSignInButton
import eu.ralravik.login.social.FacebookSocialLoginProvider
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork

@Composable
fun ProviderButtons(
    providers: List<LoginProvider<UserFromSocialNetwork>>,
    context: Context,
    analytics: Analytics,
    onSocialLogin: (UserFromSocialNetwork) -> Unit
) {
    // Only FacebookSocialLoginProvider instances get a button; any other provider is skipped and
    // draws nothing.
    providers.forEach { provider ->
        when (provider) {
            is FacebookSocialLoginProvider -> {
                FacebookSignInButton(context, provider, analytics, onSocialLogin)
            }
        }
    }
}
