/*
 * Builds the premium-offers section of settings as a composable lambda, so a host can place it
 * wherever it accepts composable content. provideComposableComponent captures the model and the
 * click callback, and the private PremiumFeatures draws a header and a divider, then one arrow row
 * per offer. Each offer title is parsed from tagged text into an annotated string, with links
 * coloured from the theme. An empty offer list draws nothing at all.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.settings.SettingsRowItemArrow
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.components.headers.HeadersListComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.MPTaggedTextAnnotatedString
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.util.text.TaggedTextParser
import javax.inject.Inject

/**
 * Provider for PremiumFeatures Compose component
 */
class PremiumFeaturesProvider @Inject constructor(){
    /**
     * Nothing is composed here. The returned lambda renders only when the host invokes it inside a
     * composition, and it always reflects the model passed at this call.
     */
    fun provideComposableComponent(
        model: PremiumOfferRemoteModel,
        offerClickAction: (PremiumOfferRemoteModel.Offer) -> Unit
    ): @Composable () -> Unit {
        return {
            PremiumFeatures(
                model = model,
                offerClickAction = offerClickAction
            )
        }
    }
}

@Composable
private fun PremiumFeatures(
    model: PremiumOfferRemoteModel,
    offerClickAction: (PremiumOfferRemoteModel.Offer) -> Unit,
    modifier: Modifier = Modifier,
) = LsTheme {
    // The early return also skips the header and the divider, so an offer-less model leaves no
    // empty section behind.
    if (model.offers.isEmpty()) return@LsTheme
    Column(modifier, Arrangement.Top, Alignment.Start) {
        HeadersListComponent(stringResource(R.string.PHP_TRANS_PORTABLE_SETTINGS_PREMIUM_FEATURES_LABEL))
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(DividerType.PRIMARY)
        )
        // The colour is read once per composition and used as a remember key, so a theme change
        // re-parses the titles with the new link colour.
        val linkTextColor = LsTheme.colors.core.contentLive
        model.offers.forEach { offer ->
            val titleAnnotated = remember(model, linkTextColor) {
                // Parsing is cached per model and link colour, so a new model or colour re-parses
                // every title, while recompositions with the same model and colour reuse the result.
                TaggedTextParser.parse(offer.title) { MPTaggedTextAnnotatedString(linkTextColor) }.styledText
            }
            // The row shows the plain text from the parsed title alongside the styled version. The
            // click lambda is remembered per callback and offer, so the same instance is reused
            // across recompositions unless either of them changes.
            SettingsRowItemArrow(
                SettingsItemModel(
                    iconId = R.drawable.icon_05_settings_shop,
                    itemTitle = titleAnnotated.text,
                    itemTitleAnnotated = titleAnnotated,
                    clickAction = remember(offerClickAction, offer) {
                        { offerClickAction(offer) }
                    },
                ),
            )
        }
    }
}

/**
 * A single offer whose title contains [u] tags exercises the tagged-text parsing path.
 */
@Composable
private fun PremiumFeaturesPreview() {
    PremiumFeatures(
        model = PremiumOfferRemoteModel(
            offers = listOf(
                PremiumOfferRemoteModel.Offer(
                    title = "Vstupenky na športové podujatia [u]Ticketportal.sk[/u]",
                    url = "Url",
                ),
            ),
        ),
        offerClickAction = {},
    )
}
