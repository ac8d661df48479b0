/*
 * Draws the same header row as the compact variant, with one difference in the image slot. Instead
 * of a single participant image, it overlays a tournament image and a participant image inside a
 * fixed-size box. Spacing comes from StackedStyle, and one padding value is used for start, end
 * and bottom. The player-navigation callback is only forwarded to HeadersDetailComponent.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantBody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.composeComponents.headers.detail.HeadersDetailComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border.AssetsContainerComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

@Composable
fun HeadersParticipantBodyStackedComponent(
    model: HeadersParticipantBodyStackedComponentModel,
    navigateToPlayerPage: (playerId: String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Unlike the compact style, this uses a single padding value for the horizontal and bottom
    // sides, while the top stays zero.
    val style = StackedStyle

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.core.backgroundSecondary)
            .padding(
                start = style.paddingContainer,
                top = 0.dp,
                end = style.paddingContainer,
                bottom = style.paddingContainer
            )
    ) {
        // The two models are passed in order, player image first and tournament image second,
        // which matches the parameter order of the stack.
        TournamentParticipantImageStack(model.participantImage, model.tournamentImage)
        Spacer(modifier = Modifier.width(style.spacerImageBody))
        HeadersDetailComponent(model = model.headersDetailModel, navigateToPlayerPage = navigateToPlayerPage)
    }
}

/**
 * The box has a fixed size and aligns its children to the top-end corner. Children in a Box are
 * drawn in the order they are composed, so the later player image is painted over the tournament
 * image wherever the two overlap.
 */
@Composable
private fun TournamentParticipantImageStack(
    playerImage: AssetsContainerComponentModel,
    tournamentImage: AssetsContainerComponentModel,
) {
    val style = StackedStyle

    Box(
        modifier = Modifier
            .size(style.containerImageSizeSingle),
        contentAlignment = Alignment.TopEnd
    ) {
        // Composed first, so it sits underneath. It is anchored at the top-end corner of the box
        // with no extra offset.
        AssetsContainerComponent(tournamentImage, modifier = Modifier.testTag("TOURNAMENT_IMAGE"))
        // The padding is part of this child's measured size, and the child is aligned top-end. As
        // a result, the top padding moves the player image down by offsetPlayerImage relative to
        // the tournament image. The start padding only widens the child's slot toward the start
        // side.
        AssetsContainerComponent(
            playerImage,
            Modifier
                .padding(
                    start = style.offsetPlayerImage,
                    top = style.offsetPlayerImage
                )
                .testTag("PLAYER_IMAGE")
        )
    }
}

/**
 * Both previews pass the same sample model as player and tournament image, so they show only the
 * overlap geometry.
 */
@Preview
@Composable
private fun HeadersParticipantBodyStackedComponent() {
    LsTheme {
        TournamentParticipantImageStack(getTestImage(), getTestImage())
    }
}

@Preview
@Composable
private fun Cycling() {
    LsTheme {
        TournamentParticipantImageStack(getTestImage(), getTestImage())
    }
}

/**
 * This duplicates the helper in the compact file because each copy is private to its own file.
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
