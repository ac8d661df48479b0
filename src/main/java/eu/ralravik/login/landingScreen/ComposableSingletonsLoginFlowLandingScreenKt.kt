package eu.ralravik.login.landingScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription

/**
 * Renders the landing screen with no-op callbacks and an empty title, so login, error and screen
 * logging do nothing; only the three benefits are real.
 */
internal val loginFlowLandingScreenLambda: @Composable () -> Unit = {
    LoginFlowLandingScreen(
        onLoginCompleted = {},
        logScreen = { _, _ ->
        },
        title = { AnnotatedString.Builder().toAnnotatedString() },
        benefits = listOf(
            LoginBenefit.AudioCommentary,
            LoginBenefit.Preview,
            LoginBenefit.FavouriteOnDevices
        ),
        loginBenefitsDescription = LoginBenefitsDescription.AudioComment,
        analytics = AnalyticsProvider.getInstance(),
        onError = {},
    )
}
