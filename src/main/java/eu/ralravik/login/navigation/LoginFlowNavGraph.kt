/*
 * Builds the login flow's navigation graph. It starts at the landing screen, which leads to
 * sign-in, and sign-in branches to registration or password recovery. Registration hands the
 * entered email to a verification screen through a route argument. Each destination sets the
 * action bar title as it composes, and the screens' callbacks either navigate within the
 * controller or call onClose to leave the flow.
 */
package eu.ralravik.login.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import eu.ralravik.core.config.Features
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.core.ui.compose.utils.ResourceTextAnnotator
import eu.ralravik.login.R
import eu.ralravik.login.currentAccountScreen.LoginFlowCurrentAccountScreen
import eu.ralravik.login.emailVerificationScreen.EmailVerificationScreen
import eu.ralravik.login.forgotPasswordScreen.LoginFlowForgotPasswordScreen
import eu.ralravik.login.landingScreen.LoginFlowLandingScreen
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitFactory
import eu.ralravik.login.newAccountScreen.LoginFlowNewAccountScreen
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination

/**
 * navArg picks the benefit description shown on the landing screen, while benefitVariant and
 * features together filter its benefit list; onClose is also used as the success callback for
 * every screen that can finish the flow.
 */
@Composable
fun LoginFlowNavGraph(
    navController: NavHostController,
    setActionBarTitle: (String) -> Unit,
    resourceTextAnnotator: ResourceTextAnnotator,
    urls: NetworkUrls,
    features: Features,
    analytics: Analytics,
    navArg: String,
    benefitVariant: String,
    loginBenefitFactory: LoginBenefitFactory,
    onClose: () -> Unit
) {
    // Routes come from LoginFlowNavScreens; the EmailVerification route must contain the
    // {ARG_EMAIL} placeholder, because both the navigation call and the argument declaration below
    // depend on it.
    NavHost(
        navController = navController,
        startDestination = LoginFlowNavScreens.Home.route
    ) {
        // Pops a single entry; when no entry lies beneath the current one, the flow is closed instead.
        fun goBack() {
            if (navController.previousBackStackEntry == null) onClose() else navController.popBackStack()
        }

        composable(LoginFlowNavScreens.Home.route) {
            // The title is set during composition, so it is sent again on every recomposition of
            // this destination.
            setActionBarTitle(stringResource(id = R.string.PHP_TRANS_PORTABLE_LOGIN_OR_REGISTRATION))
            // The benefit list and description are recomputed on each composition rather than
            // remembered.
            val benefits = loginBenefitFactory.filterBenefitList(features, benefitVariant)
            val benefitDescription = loginBenefitFactory.getBenefitDescription(navArg)
            LoginFlowLandingScreen(
                onEmailLogin = {
                    analytics.setEventParameter(AnalyticsEvent.Key.PROVIDER, AnalyticsEvent.Provider.EMAIL.name).trackEvent(AnalyticsEvent.Type.USER_PROVIDER)
                    navController.navigate(LoginFlowNavScreens.CurrentAccount.route)
                },
                onLinkClicked = resourceTextAnnotator::onTextClicked,
                annotateText = {
                    resourceTextAnnotator.annotateText(
                        it,
                        listOf(
                            "TERM_OF_USE_LINK" to Destination.GoToUrl(urls.termsAndConditionsUrl, true),
                            "PRIVACY_POLICY_LINK" to Destination.GoToUrl(urls.privacyPolicyUrl, true)
                        )
                    )
                },
                features = benefits,
                benefitsDescription = benefitDescription,
                analytics = analytics,
                onLoginSuccess = onClose,
            )
        }

        composable(LoginFlowNavScreens.CurrentAccount.route) {
            setActionBarTitle(stringResource(id = R.string.PHP_TRANS_USER_LOGIN))
            LoginFlowCurrentAccountScreen(
                onRegisterClicked = {
                    analytics.trackEvent(AnalyticsEvent.Type.USER_REG_SCREEN)
                    navController.navigate(LoginFlowNavScreens.NewAccount.route)
                },
                onForgotPasswordClicked = {
                    analytics.trackEvent(AnalyticsEvent.Type.USER_PASSWORD_SCREEN)
                    navController.navigate(LoginFlowNavScreens.ForgotPassword.route)
                },
                onBack = { goBack() },
                onLoginSuccess = onClose,
            )
        }

        composable(LoginFlowNavScreens.ForgotPassword.route) {
            setActionBarTitle(stringResource(id = R.string.PHP_TRANS_USER_FORGOTTEN_PASSWORD))
            LoginFlowForgotPasswordScreen(
                onResetPassword = { navController.popBackStack() },
                onBack = { goBack() }
            )
        }

        composable(LoginFlowNavScreens.NewAccount.route) {
            setActionBarTitle(stringResource(id = R.string.PHP_TRANS_PORTABLE_REGISTER))
            LoginFlowNewAccountScreen(
                onUserCreated = { email ->
                    navController.navigate(LoginFlowNavScreens.EmailVerification.route.replace("{ARG_EMAIL}", email.orEmpty()))
                },
                onBack = { goBack() }
            )
        }

            composable(
            route = LoginFlowNavScreens.EmailVerification.route,
            arguments = listOf(navArgument("ARG_EMAIL") { type = NavType.StringType })
        ) { backStackEntry ->
            setActionBarTitle(stringResource(id = R.string.PHP_TRANS_PORTABLE_REGISTER))
            // A missing argument yields an empty string, so the verification screen never receives
            // null.
            val email = backStackEntry.arguments?.getString("ARG_EMAIL").orEmpty()
            EmailVerificationScreen(
                email,
                onPositiveBtnClicked = onClose,
                onNegativeBtnClicked = {
                    navController.navigate(LoginFlowNavScreens.NewAccount.route) {
                        // Popping inclusively up to the start destination clears the whole flow,
                        // so NewAccount becomes the only entry and goBack from it calls onClose.
                        popUpTo(navController.graph.startDestinationId) { inclusive = true }
                    }
                }
            )
        }

    }
}
