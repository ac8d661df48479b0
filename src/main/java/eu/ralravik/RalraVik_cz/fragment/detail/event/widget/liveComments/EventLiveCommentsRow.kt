/*
 * Renders one live-comment entry of an event detail as a Compose column: a row that can hold up to
 * two pill indicators (the comment time and an incident icon), then the comment text, an optional
 * network image and a bottom spacer. A single Comment view state drives every part, and
 * LiveCommentIndicator gives both pills the same frame. When a time is shown, the icon pill is
 * shifted left and drawn under the time pill so the two overlap. Two previews build sample
 * comments, one plain and one highlighted.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.RalraVik_cz.utils.sharedResources.NamedIconResolver
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.liveComments.EventLiveCommentsViewState
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

@Composable
fun EventLiveCommentsRow(
    model: EventLiveCommentsViewState.Row.Comment,
    modifier: Modifier = Modifier
) {
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_m)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_xl),
                        top = dimensionResource(id = R.dimen.spacing_m)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon indicator is shifted to overlap the time indicator when both are shown
                val indicatorOffset = if (!model.time.isNullOrBlank()) {
                    // The if expression both emits the time pill and returns the icon's offset. A
                    // non-blank time such as "90+9'" yields -4.dp. A null, empty or
                    // whitespace-only time emits nothing and yields 0.dp, so the icon stays in
                    // place.
                    LiveCommentIndicator(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_m))
                    ) {
                        // requireNotNull cannot throw here, because this branch runs only after
                        // isNullOrBlank returned false for model.time.
                        Text(
                            modifier = Modifier
                                .testTag("LIVE_COMMENT_TIME_INDICATOR")
                                .padding(
                                    start = EventLiveCommentsRowStyle.indicatorPadding,
                                    end = EventLiveCommentsRowStyle.indicatorPadding,
                                    bottom = dimensionResource(id = R.dimen.spacing_xs),
                                )
                                .wrapContentSize(),
                            text = requireNotNull(model.time),
                            style = LsTheme.typography.main.overline1Bold,
                            color = LsTheme.colors.core.contentPrimary
                        )
                    }
                    (-4).dp
                } else {
                    0.dp
                }
                // The resolver is called even when iconName is null, and its result of 0 is
                // treated below as "no drawable found".
                val icon = NamedIconResolver.INSTANCE.resolve(model.iconName)
                // The icon pill needs both a non-null name and a non-zero resource id. Zero is
                // never a valid Android resource id, so passing it to painterResource would fail.
                if (model.iconName != null && icon != 0) {
                    // The negative offset moves only where the pill is drawn, not the space the
                    // Row reserves for it. zIndex(-1f) places the pill beneath its sibling, so the
                    // time pill stays on top where the two overlap.
                    LiveCommentIndicator(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_m))
                            .testTag("LIVE_COMMENT_INCIDENT_ICON_INDICATOR")
                            .offset(x = indicatorOffset)
                            .zIndex(-1f)
                    ) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = "Incident indicator",
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .padding(dimensionResource(id = R.dimen.spacing_m)),
                            tint = Color.Gray
                        )
                    }
                }
            }
            // Highlighting forces bold text whatever the bold flag says, and it alone switches the
            // colour. For example, bold=true with isHighlighted=false gives body1Bold in
            // contentPrimary, while bold=false with isHighlighted=true gives body1Bold in
            // contentLive.
            Text(
                modifier = Modifier
                    .testTag("LIVE_COMMENT_TEXT")
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_xl),
                        end = dimensionResource(id = R.dimen.spacing_xl),
                    ),
                text = model.text,
                textAlign = TextAlign.Start,
                style = if (model.bold || model.isHighlighted) LsTheme.typography.main.body1Bold else LsTheme.typography.main.body1Regular,
                color = if (model.isHighlighted) LsTheme.colors.core.contentLive else LsTheme.colors.core.contentPrimary
            )
            // The image block is skipped when images is null, when its map is empty, or when every
            // key equals the UNKNOWN variant's width. A single entry with any other key is enough
            // to show the image.
            if (model.images?.images?.any { it.key != Image.ImageVariant.UNKNOWN.width } == true) {
                val imageStyle = EventLiveCommentsRowStyle
                val data = model.images
                val descLocic = "LiveCommentsImage"
                // This local modifier shadows the function parameter, so the caller's modifier is
                // not applied to the image. Width is set to the highlight width and bounded
                // between the min and max widths. The height then comes from imageAspectRatio,
                // with height constraints matched first, and the result is clipped to large
                // rounded corners.
                val modifier = Modifier
                    .testTag("LIVE_COMMENT_IMAGE")
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_xl),
                        top = dimensionResource(id = R.dimen.spacing_m),
                        end = dimensionResource(id = R.dimen.spacing_xl),
                    )
                    .width(imageStyle.commentHighlightImageWidth)
                    .widthIn(
                        min = imageStyle.commentHighlightImageMinWidth,
                        max = imageStyle.commentHighlightImageWidth
                    )
                    .wrapContentHeight(Alignment.Top)
                    .aspectRatio(imageStyle.imageAspectRatio, matchHeightConstraintsFirst = true)
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corners_radius_large)))
                    .semantics {
                        // A fixed description is used for every image, whatever it shows.
                        this.contentDescription = descLocic
                    }
                // The same highlight width is passed as imageWidth, along with the whole
                // multi-resolution set, so NetImage can pick among the variants.
                // PlaceholderResolverImpl supplies what is drawn while no image is available.
                NetImage(
                    imageWidth = imageStyle.commentHighlightImageWidth,
                    imageVariants = data,
                    modifier = modifier,
                    placeholderResolver = PlaceholderResolverImpl
                )
            }
            // The trailing spacer separates this row from the next one.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_xl)))
        }
    }
}

@Preview
@Composable
fun EventLiveCommentsRowPreview() {
    // A null time means no time pill is drawn and the indicator offset is 0.dp. The images value
    // copies every image of a default-built MultiResolutionImage into a new builder created with
    // "first".
    EventLiveCommentsRow(
        EventLiveCommentsViewState.Row.Comment(
            time = null,
            incidentType = "substitution",
            text = "A máme tady střídání. Pierre-Emerick Aubameyang je ten, který ze hřiště odchází. Na jeho místo naskočí Nicolas Pepe (Arsenal).",
            bold = false,
            images = MultiResolutionImage.Builder().build().let {multiImage ->
                MultiResolutionImage.Builder("first").also {builder ->
                    multiImage.images.values.forEach {image -> builder.addImage(image) }
                }.build()
            },
            isHighlighted = false
        ),
    )
}

@Preview
@Composable
fun EventLiveCommentsRowHighlightedPreview() {
    // The time "90+9'" is non-blank, so the time pill appears and any icon pill shifts -4.dp
    // beneath it. isHighlighted=true makes the text bold and contentLive even though bold is
    // false.
    EventLiveCommentsRow(
        EventLiveCommentsViewState.Row.Comment(
            time = "90+9'",
            incidentType = "soccer-ball",
            text = "Góóóól! Emerick Aubameyang to tam narval (Arsenal).",
            bold = false,
            images = MultiResolutionImage.Builder().build().let {multiImage ->
                MultiResolutionImage.Builder("first").also {builder ->
                    multiImage.images.values.forEach {image -> builder.addImage(image) }
                }.build()
            },
            isHighlighted = true
        ),
    )
}

/**
 * Draws the pill frame shared by both indicators. The height is fixed to indicatorHeight, and the
 * width wraps the content but never goes below that height, so short content gives a pill at least
 * as wide as it is tall. The background is painted in the shape, then the clip limits the border
 * and content to that same shape.
 */
@Composable
private fun LiveCommentIndicator(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit ) {
    val style = EventLiveCommentsRowStyle
    val shape = RoundedCornerShape(style.roundedIndicatorShapeSize)
    Box(
        modifier = modifier
            .height(style.indicatorHeight)
            .wrapContentWidth()
            .defaultMinSize(minWidth = style.indicatorHeight)
            .background(
                color = colorResource(id = R.color.background),
                shape = shape
            )
            .clip(shape)
            .border(
                BorderStroke(style.indicatorStroke, colorResource(id = R.color.incident_live_comments_stroke)),
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content runs in BoxScope and is centred by contentAlignment, so callers only pass
        // their Text or Icon.
        content()
    }
}
