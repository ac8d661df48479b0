/*
 * Draws a rounded, clickable highlight card: a network thumbnail with an optional play icon laid
 * over it, followed by a title and subtitle column. The public composable builds the outer card
 * and the image box, then hands the same model to TopHighlightContent for the text. Both text
 * fields are optional and are left out when null or blank. Two previews run the card through
 * PreviewTopHighlightComponent with a no-op click handler, one with the play icon and one without.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Padding comes before clip and background, so the spacing acts as an outer margin around the
 * rounded card. The click ripple comes after the clip, so it stays inside the rounded corners.
 */
@Composable
fun MatchTopHighlightComponent(
    model: MatchTopHighlightComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_xl),
                    vertical = dimensionResource(R.dimen.spacing_s),
                )
                .defaultMinSize(minHeight = Dimens.topMediaMinHeight)
                .clip(
                    shape = RoundedCornerShape(
                        dimensionResource(R.dimen.corners_radius_extra_large)
                    )
                )
                .background(LsTheme.colors.core.backgroundSecondary)
                .clickableWithLsRippleEffect(onClick = onClick)
                .semantics {
                    // The tag sits on the whole card, so UI tests can find and click the card as
                    // one node.
                    testTag = "MatchTopHighlight"
                }
        ) {
            // The inner padding is uneven, with a medium start and an extra-large end. Vertical
            // centering lines the thumbnail up with the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimensionResource(R.dimen.spacing_m),
                        end = dimensionResource(R.dimen.spacing_xl),
                        top = dimensionResource(R.dimen.spacing_m),
                        bottom = dimensionResource(R.dimen.spacing_m),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The centered Box stacks its children. The play icon is declared after the image,
                // so it is drawn on top of the image's centre.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The width is given twice, once as the first argument and again through the
                    // modifier. The background comes after the rounded clip, so the primary-colour
                    // fill keeps the rounded corners.
                    NetImage(
                        Dimens.topMediaImageWidth,
                        model.image,
                        PlaceholderResolverImpl,
                        Modifier
                            .width(Dimens.topMediaImageWidth)
                            .height(Dimens.topMediaImageHeight)
                            .clip(
                                shape = RoundedCornerShape(
                                    dimensionResource(R.dimen.video_corners_radius)
                                )
                            )
                            .testTag(TopMediaTestTags.INSTANCE.imageTag)
                            .background(LsTheme.colors.core.backgroundPrimary),
                        crossfade = false,
                    )
                    // The play overlay is controlled only by this model flag. The
                    // PreviewLightNoPlayImage preview passes false and so shows a bare thumbnail.
                    if (model.showHighlightPlayImage) {
                        MatchHighlightPlayImage(
                            Dimens.topMediaPlayImageSize,
                        )
                    }
                }
                TopHighlightContent(model = model)
            }
        }
    }
}

/**
 * Previews the card with the play icon shown and a single 540-wide image in the multi-resolution
 * set.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    PreviewTopHighlightComponent(
        model = MatchTopHighlightComponentModel(
            "",
            "toptitle",
            "topsubtitle",
            MultiResolutionImage.Builder("top").addImage(
                Image("topimage", 540, Image.ImagePlaceholder.TEAM)
            ).build(),
            true,
        )
    )
}

@Composable
@Preview
private fun PreviewLightNoPlayImage() {
    // The title has four lines and the last one is long, so this preview checks the four-line cap
    // and the ellipsis on the last line.
    PreviewTopHighlightComponent(
        model = MatchTopHighlightComponentModel(
            "",
            "toptitle\nsecond line\nthird line\nlong long fourth line additional invisible text",
            "topsubtitle",
            MultiResolutionImage.Builder("top").addImage(
                Image("topimage", 540, Image.ImagePlaceholder.TEAM)
            ).build(),
            false,
        )
    )
}

/**
 * Shared by both previews so they render the real component with a click handler that does
 * nothing.
 */
@Composable
private fun PreviewTopHighlightComponent(model: MatchTopHighlightComponentModel) {
    MatchTopHighlightComponent(
        model = model,
        onClick = {},
    )
}

@Composable
private fun TopHighlightContent(model: MatchTopHighlightComponentModel) {
    // The column is given the thumbnail's height and centred vertically, so short text sits level
    // with the middle of the image.
    Column(
        modifier = Modifier
            .height(Dimens.topMediaImageHeight)
            .padding(start = dimensionResource(R.dimen.spacing_xl)),
        verticalArrangement = Arrangement.Center,
    ) {
        val title = model.title
        val subtitle = model.subtitle
        // A null, empty or whitespace-only title, such as "  ", adds no Text at all. A subtitle on
        // its own is then centred alone.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = LsTheme.colors.core.contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = LsTheme.typography.titles.h5,
            )
        }
        // The subtitle is capped at one line and ellipsized. It uses the tertiary content colour,
        // set against the primary colour of the title.
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                color = LsTheme.colors.core.contentTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LsTheme.typography.main.overline2Regular,
            )
        }
    }
}
