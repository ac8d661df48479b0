/*
 * Builds the login landing screen in Compose. It reads the provider list and user state from a
 * Hilt-provided LoginLandingViewModel and hands that state with onLoginSuccess to
 * UserStateEffects. It then stacks a benefit box, an email button, the provider buttons and a
 * clickable terms text. FacebookSignInButton builds a Facebook login state and starts the Facebook
 * login activity when its button is clicked, reporting errors and clicks to Analytics.
 */
package eu.ralravik.login.landingScreen

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.compose.rememberSocialLoginState
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.extensions.unwrapActivity
import eu.ralravik.login.R
import eu.ralravik.login.component.ProviderButtons
import eu.ralravik.login.components.UserStateEffects
import eu.ralravik.login.components.buttons.social.ButtonsSocialEmailSecondaryComponent
import eu.ralravik.login.components.buttons.social.ButtonsSocialFacebookSecondaryComponent
import eu.ralravik.login.landingScreen.components.benefitbox.LoginBenefitBoxComponent
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription
import eu.ralravik.login.social.FacebookLogin
import eu.ralravik.login.social.FacebookSocialLoginProvider
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.provider.UserViewState

@Composable
fun FacebookSignInButton(
    context: Context,
    provider: FacebookSocialLoginProvider,
    analytics: Analytics,
    loginCallback: (UserFromSocialNetwork) -> Unit,
) {
    // When unwrapActivity gives null, the composable returns at once and draws nothing, because
    // the login state below needs an activity.
    val activity = context.unwrapActivity() ?: return
    // An unavailable provider also draws nothing, with no spacer left behind.
    if (provider.isAvailable()) {
        // On an error message, the lambda sets Facebook as the PROVIDER parameter and the message
        // as the ERROR parameter, then tracks USER_LOGIN_ERR. The localized server error string is
        // passed in alongside it.
        val login = rememberSocialLoginState(
            provider,
            activity,
            stringResource(R.string.PHP_TRANS_USER_SERVER_ERROR),
            { msg: String ->
                analytics.setEventParameter(
                    AnalyticsEvent.Key.PROVIDER,
                    AnalyticsEvent.Provider.FACEBOOK.name
                ).setEventParameter(AnalyticsEvent.Key.ERROR, msg).trackEvent(AnalyticsEvent.Type.USER_LOGIN_ERR)
            },
            loginCallback
        )
        // Only a FacebookLogin exposes the loginManager and callbackManager the contract needs, so
        // any other returned state ends the composable here.
        if (login !is FacebookLogin) return
        // The contract is built with the login's callbackManager, so this onResult handler does
        // nothing itself.
        val launcher = rememberLauncherForActivityResult(
            contract = login.loginManager.createLogInActivityResultContract(login.callbackManager),
            onResult = {}
        )

        Spacer(modifier = Modifier.height(LsDimensions.spacing.mediumSpacing))

        // On click, the USER_PROVIDER event is tracked first, then login.login(null, null) runs,
        // and only then is the activity launched asking for the "email" permission.
        ButtonsSocialFacebookSecondaryComponent(onClick = {
            analytics.setEventParameter(AnalyticsEvent.Key.PROVIDER, AnalyticsEvent.Provider.FACEBOOK.name)
                .trackEvent(AnalyticsEvent.Type.USER_PROVIDER)
            login.login(null, null)
            launcher.launch(listOf("email"))
        })
    }
}

@Composable
fun LoginFlowLandingScreen(
    onEmailLogin: () -> Unit,
    onLinkClicked: (AnnotatedString, Int) -> Unit,
    annotateText: (String) -> AnnotatedString,
    features: List<LoginBenefit>,
    benefitsDescription: LoginBenefitsDescription,
    analytics: Analytics,
    modifier: Modifier = Modifier,
    viewModel: LoginLandingViewModel = hiltViewModel(),
    onLoginSuccess: () -> Unit,
) {
    // Until the flows emit, the screen shows no provider buttons and uses UserViewState(false,
    // null).
    val providers by viewModel.providers.collectAsState(emptyList())
    val userState by viewModel.state.collectAsState(UserViewState(false, null))

    // onLoginSuccess is not called directly here; it goes to UserStateEffects along with the
    // current userState.
    UserStateEffects(userState, onSuccess = onLoginSuccess)

    val dimensions = LsDimensions
    Column(modifier = modifier.padding(horizontal = dimensions.spacing.largeSpacing)) {
        val context = LocalContext.current

        Spacer(modifier = Modifier.height(dimensions.spacing.extraLargeSpacing))
        LoginBenefitBoxComponent(features, benefitsDescription)
        Spacer(modifier = Modifier.height(dimensions.spacing.extraLargeSpacing))
        ButtonsSocialEmailSecondaryComponent(onEmailLogin)

        // Each social login from the provider buttons is routed to the view model's
        // userActions.loginSocial.
        ProviderButtons(providers, context, analytics, viewModel.userActions::loginSocial)

        Spacer(modifier = Modifier.height(dimensions.spacing.mediumSpacing))
        TermsOfUseText(onLinkClicked, annotateText)
    }
}

/**
 * The preview renders only an empty themed surface, since the screen itself needs a view model and
 * analytics.
 */
@Preview
@Composable
private fun LoginFlowLandingScreenPreview() {
    LsTheme(false) {
    }
}

@Composable
private fun TermsOfUseText(
    onLinkClicked: (AnnotatedString, Int) -> Unit,
    annotateText: (String) -> AnnotatedString,
) {
    // The localized privacy text is annotated by the caller, so link ranges come from
    // annotateText, not from this composable.
    val content = annotateText(stringResource(R.string.PHP_TRANS_PORTABLE_LOGIN_PRIVACY_POLICY))
    // A click passes the same annotated content with the tapped character offset, and
    // onLinkClicked resolves which link, if any, lies there.
    ClickableText(
        text = content,
        style = LsTheme.typography.main.overline3Regular.copy(
            color = LsTheme.colors.core.contentSecondary,
            textAlign = TextAlign.Center
        ),
        onClick = { pos -> onLinkClicked(content, pos) }
    )
}
