/*
 * Fills three ComposeViews of the login screen: a benefits box, a secondary email button that
 * calls openLoginActivity, and terms-of-use text with links. One ResourceTextAnnotator instance
 * serves the terms text twice: it builds the annotated text and handles taps on it.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.platform.ComposeView
import eu.ralravik.RalraVik_cz.lsid.compose.social.ButtonsSocialEmailSecondaryComponent
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.core.ui.compose.utils.ResourceTextAnnotator
import eu.ralravik.multiplatform.navigation.Destination

object LoginActivityContentSetter {
    /**
     * Keys paired with the two legal-page destinations in the list passed to annotateText.
     */
    private object LoginFlowConstants {
        const val TERM_OF_USE_LINK = "TERM_OF_USE_LINK"
        const val PRIVACY_POLICY_LINK = "PRIVACY_POLICY_LINK"
    }

    fun setContent(
        blueBox: ComposeView,
        loginEmail: ComposeView,
        termsOfUseText: ComposeView,
        openLoginActivity: () -> Unit,
        resourceTextAnnotator: ResourceTextAnnotator,
        urls: NetworkUrls,
    ) {
        blueBox.setContent {
            LoginBenefitBoxComponent()
        }
        loginEmail.setContent {
            ButtonsSocialEmailSecondaryComponent(openLoginActivity)
        }
        // TermsOfUseText takes a click handler and an annotating lambda; the lambda maps each key
        // to Destination.GoToUrl for the configured terms or privacy URL, with the same true flag
        // on both.
        termsOfUseText.setContent {
            TermsOfUseText(
                resourceTextAnnotator::onTextClicked,
                { text ->
                    resourceTextAnnotator.annotateText(
                        text,
                        listOf(
                            LoginFlowConstants.TERM_OF_USE_LINK to Destination.GoToUrl(
                                urls.termsAndConditionsUrl,
                                true,
                            ),
                            LoginFlowConstants.PRIVACY_POLICY_LINK to Destination.GoToUrl(
                                urls.privacyPolicyUrl,
                                true,
                            ),
                        ),
                    )
                },
            )
        }
    }
}
