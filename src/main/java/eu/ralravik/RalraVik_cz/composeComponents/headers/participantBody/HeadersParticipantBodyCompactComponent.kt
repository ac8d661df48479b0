/*
 * Draws a participant header as one full-width row on the theme's secondary background: the
 * participant image, a fixed gap, then the detail component. All spacing comes from CompactStyle.
 * The player-navigation callback is only passed through to HeadersDetailComponent. The previews
 * and getTestImage render just the image container with sample data.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.composeComponents.headers.detail.HeadersDetailComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border.AssetsContainerComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

@Composable
fun HeadersParticipantBodyCompactComponent(
    model: HeadersParticipantBodyCompactComponentModel,
    navigateToPlayerPage: (playerId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every padding and gap in this row is read from this one style object, so spacing is changed
    // there rather than here.
    val style = CompactStyle

    // The top padding is zero and the bottom padding is the vertical value, so the row sits flush
    // under whatever is above it and keeps space only below.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.core.backgroundSecondary)
            .padding(
                start = style.paddingContainerHorizontal,
                top = 0.dp,
                end = style.paddingContainerHorizontal,
                bottom = style.paddingContainerVertical
            )
    ) {
        // The test tag lets UI tests find the image node; the stacked variant uses the same tag
        // for its player image.
        AssetsContainerComponent(model.participantImage, modifier = Modifier.testTag("PLAYER_IMAGE"))
        Spacer(modifier = Modifier.width(style.offsetPlayerImage))
        // The callback is forwarded unchanged, and this composable never invokes it itself.
        HeadersDetailComponent(model = model.headersDetailModel, navigateToPlayerPage = navigateToPlayerPage)
    }
}

/**
 * Both previews render only the image container inside the theme, not the full row, because
 * neither builds a header model.
 */
@Preview
@Composable
private fun HeadersParticipantBodyCompactComponent() {
    LsTheme {
        AssetsContainerComponent(getTestImage())
    }
}

@Preview
@Composable
private fun HeadersParticipantBodyCompactComponentWithArrow() {
    LsTheme {
        AssetsContainerComponent(getTestImage())
    }
}

/**
 * Builds a network image source with a single sized entry and a placeholder, wrapped in a large
 * asset container model; both previews share it.
 */
private fun getTestImage(): AssetsContainerComponentModel =
    AssetsContainerComponentModel(
        ImageSource.Network(
            MultiResolutionImage.Builder("h2")
                .addImage(Image(null, 48, Image.ImagePlaceholder.MEN))
                .build()
        ),
        AssetsContainerComponentModel.AssetContainerSize.L,
        true,
        true
    )
