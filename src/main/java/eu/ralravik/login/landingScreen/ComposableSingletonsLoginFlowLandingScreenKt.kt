package eu.ralravik.login.landingScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription

/**
 * Renders the landing screen with no-op callbacks and an empty terms text; only the three
 * benefits are real.
 */
internal val loginFlowLandingScreenLambda: @Composable () -> Unit = {
    LoginFlowLandingScreen(
        onLoginSuccess = {},
        onLinkClicked = { _, _ ->
        },
        annotateText = { AnnotatedString.Builder().toAnnotatedString() },
        features = listOf(
            LoginBenefit.AudioCommentary,
            LoginBenefit.Preview,
            LoginBenefit.FavouriteOnDevices
        ),
        benefitsDescription = LoginBenefitsDescription.AudioComment,
        analytics = AnalyticsProvider.instance,
        onEmailLogin = {},
    )
}
