/*
 * Draws a tappable match highlight row in Compose: a rounded video thumbnail with a play icon on
 * top, then a text column with time, an optional incident icon with title, and a subtitle, and an
 * optional participant image at the trailing edge. MatchHighlightComponent wraps everything in
 * LsTheme, adds the click handler and padding, and fixes the inner row to the thumbnail's height.
 * MatchHighlightImage and MatchHighlightContent then fill that row from the same model. The
 * preview builds a sample model with every optional field set.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.repository.model.lineup.Incident

@Composable
fun MatchHighlightComponent(
    model: MatchHighlightComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // Click handling comes before padding in the chain, so the ripple and tap area cover the
        // padded edges as well as the content.
        val clickableModifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableWithLsRippleEffect(onClick = onClick)
        Row(
            modifier = clickableModifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    end = dimensionResource(R.dimen.spacing_xl),
                    top = dimensionResource(R.dimen.spacing_m),
                    bottom = dimensionResource(R.dimen.spacing_m),
                )
                .semantics { testTag = "MatchHighlight" },
        ) {
            // The fixed height equals the thumbnail height, so the text column and participant
            // image must fit within it rather than making the row taller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.highlightImageHeight),
            ) {
                MatchHighlightImage(model.image)
                MatchHighlightContent(model)
            }
        }
    }
}

@Composable
private fun MatchHighlightContent(
    model: MatchHighlightComponentModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Weight 1 makes Row measure the participant image first at its fixed size and give the
        // body only the width left over. Long titles and subtitles are then cut to one line
        // instead of pushing the image out of view.
        MatchHighlightContentBody(
            model = model,
            modifier = Modifier.weight(weight = 1F),
        )
        // With no participant image nothing is drawn here, and the body takes all the width after
        // the thumbnail.
        model.participantImage?.let { image ->
            NetImage(
                imageWidth = Dimens.highlightIconSize,
                imageVariants = image,
                placeholderResolver = PlaceholderResolverImpl,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_l))
                    .size(Dimens.highlightIconSize)
                    .semantics { testTag = "MatchHighlightParticipantImage" },
            )
        }
    }
}

@Composable
private fun MatchHighlightContentBody(
    model: MatchHighlightComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, which carries the weight, stays first, and the start padding is added
    // after it.
    Column(
        modifier = modifier
            .then(Modifier.padding(start = dimensionResource(R.dimen.spacing_l))),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null time becomes an empty Text, which still takes one line of height, so the title
        // row keeps its vertical position.
        Text(
            text = model.time ?: "",
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.caption2Regular,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.spacing_s)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The incident icon is drawn only when a drawable resource is set, and it sits before
            // the title.
            model.incidentResource?.let {
                IncidentImage(
                    incidentResource = it,
                    strokeColor = LsTheme.colors.core.borderPrimary,
                )
            }
            // Unlike time and subtitle, a null, empty or whitespace-only title adds no Text at
            // all. For example, a title of "  " leaves only the incident icon, or an empty row if
            // there is no icon.
            model.title
                .takeIf { !it.isNullOrBlank() }
                ?.let {
                    Text(
                        text = it,
                        color = LsTheme.colors.core.contentPrimary,
                        style = LsTheme.typography.main.caption2Bold,
                        maxLines = 1,
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_s)),
                    )
                }
        }
        // A null subtitle also becomes an empty single-line Text, so the block keeps the same
        // height.
        Text(
            text = model.subtitle ?: "",
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.main.caption2Regular,
            maxLines = 1,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_s)),
        )
    }
}

/**
 * Box draws its children in order, so the play icon is painted centred over the thumbnail.
 */
@Composable
private fun MatchHighlightImage(
    image: MultiResolutionImage,
) =
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier,
    ) {
        // Clipping comes before the background in the chain, so the fill shown behind the image
        // also has the rounded corners.
        NetImage(
            imageWidth = Dimens.highlightImageWidth,
            imageVariants = image,
            placeholderResolver = PlaceholderResolverImpl,
            modifier = Modifier
                .width(Dimens.highlightImageWidth)
                .height(Dimens.highlightImageHeight)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.video_corners_radius)))
                .semantics { testTag = "MatchHighlightImage" }
                .background(color = LsTheme.colors.core.backgroundSecondary),
            crossfade = false,
        )
        MatchHighlightPlayImage(
            size = Dimens.highlightPlayImageSize,
        )
    }

@Composable
private fun Preview() {
    PreviewEventHighlight()
}

/**
 * The sample sets every optional field, including a participant image with a TEAM placeholder and
 * a goal icon, so the preview shows all parts of the row in light and dark themes.
 */
@Composable
@Preview
@PreviewLightDark
private fun PreviewEventHighlight() =
    MatchHighlightComponent(
        model = MatchHighlightComponentModel(
            url = "xxx.sk",
            title = "Goal - 1:0",
            subtitle = "Coutinho",
            image = MultiResolutionImage.Builder("id").addImage(Image("img.sk", 540)).build(),
            time = "75'",
            Incident(EventIncidentType.GOAL.ident),
            participantId = "123",
            participantImage = MultiResolutionImage
                .Builder("id")
                .addImage(Image("participant", 540, Image.ImagePlaceholder.TEAM))
                .build(),
            incidentResource = R.drawable.icon_03_incidents_goal_futsal,
        ),
        onClick = {},
    )
