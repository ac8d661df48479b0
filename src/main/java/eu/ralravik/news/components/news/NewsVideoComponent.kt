/*
 * Renders a news video block in Compose by choosing one of three views from the model's runtime
 * type: a skeleton while loading, a thumbnail that opens the player when tapped, or an error card.
 * The media metadata row is drawn under the chosen view in every state. On tap, the loaded view
 * copies the video content into a CraPlayerComponentModel and passes it to openCraPlayer, together
 * with the captured Context and the caller's openVideoPlayer callback. The skeleton and the error
 * card share CardWrap, so they fill the same aspect-ratio box as the thumbnail. The error reason
 * picks the message, and a reload button appears only for ErrorReason.OTHER.
 */
package eu.ralravik.news.components.news

import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.PrimaryButtonMedium
import eu.ralravik.core.ui.compose.skeleton.ItemSkeleton
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.craplayer.component.CraPlayerComponentModel
import eu.ralravik.craplayer.component.ParcelableStream
import eu.ralravik.craplayer.component.openCraPlayer
import eu.ralravik.multiplatform.components.news.NewsMediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadedComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadingComponentModel
import eu.ralravik.multiplatform.repository.ErrorReason
import eu.ralravik.news.R

/**
 * Public entry point that wraps the state view and the metadata in a Column padded horizontally by
 * spacing_xl. onRefresh is passed only to the error state and openVideoPlayer only to the loaded
 * state. Both default to empty lambdas, so callers that omit them get a retry button or a tap that
 * calls an empty lambda.
 */
@Composable
fun NewsVideoComponent(
    newsVideoComponentModel: NewsVideoComponentModel,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit = {},
    openVideoPlayer: (Intent) -> Unit = {},
) =
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.spacing_xl)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When used as a statement, a model that matches none of these branches draws nothing in
        // this slot, but the metadata below is still shown. Smart casts hand each branch its
        // concrete model type.
        when (newsVideoComponentModel) {
            is NewsVideoLoadingComponentModel ->
                VideoSkeleton()

            is NewsVideoLoadedComponentModel ->
                NewsVideoLoadedComponent(
                    newsVideoComponentModel,
                    openVideoPlayer,
                )

            is NewsVideoErrorComponentModel ->
                NewsVideoErrorComponent(newsVideoComponentModel, onRefresh)
        }

        // The metadata model is read from the base type, so it is available and drawn whatever the
        // loading state.
        NewsMediaMetaDataComponent(newsVideoComponentModel.mediaMetaDataComponentModel)
    }

/**
 * Shows the thumbnail with a centred play icon and a duration label in the bottom-end corner; the
 * whole box is the tap target for playback.
 */
@Composable
private fun NewsVideoLoadedComponent(
    model: NewsVideoLoadedComponentModel,
    openVideoPlayer: (Intent) -> Unit,
) {
    // Read during composition because CompositionLocal values cannot be read inside the
    // non-composable onClick lambda, which needs the Context later.
    val context = LocalContext.current
    val videoContent = model.videoContent

    // Clipping comes before clickable, so the ripple is also clipped to the rounded corners.
    // matchHeightConstraintsFirst makes the ratio try to satisfy the height constraints before the
    // width. The player model is built only when the box is tapped, so the DASH streams and
    // subtitles are mapped to ParcelableStream (src and lang) afresh on each tap rather than on
    // each recomposition.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corners_radius_large)))
            .aspectRatio(NewsVideoComponentStyle.videoAspectRatio, matchHeightConstraintsFirst = true)
            .clickableWithLsRippleEffect(
                onClick = {
                    openCraPlayer(
                        CraPlayerComponentModel(
                            model.videoId,
                            model.mediaMetaDataComponentModel.description,
                            videoContent.dash.streams.map { stream ->
                                ParcelableStream(stream.src, stream.lang)
                            },
                            videoContent.dash.drm.serverUrl,
                            videoContent.dash.drm.token,
                            model.videoContent.subtitles.map { stream ->
                                ParcelableStream(stream.src, stream.lang)
                            },
                            model.videoContent.preferredAudioLang,
                            model.videoContent.preferredSubtitlesLang,
                            model.videoContent.preroll,
                            model.videoContent.midrolls,
                            model.videoContent.postroll,
                        ),
                        context,
                        openVideoPlayer,
                    )
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Box draws its children in order, so the thumbnail is at the bottom and the icon and
        // duration are painted over it. A null content description marks the image as decorative.
        NetImage(
            videoContent.thumbnailUrl,
            null,
            Modifier.fillMaxWidth(),
        )
        // Centred by the Box's contentAlignment; the empty description gives accessibility
        // services no label for it.
        Image(painterResource(R.drawable.cra_player_play_red), "")
        // The duration is shown as the string the model holds, unformatted. Its own align
        // overrides the Box's centre alignment and puts it in the bottom-end corner.
        Text(
            text = model.videoContent.duration,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = NewsVideoComponentStyle.videoDurationRightPadding,
                    bottom = NewsVideoComponentStyle.videoDurationBottomPadding,
                ),
            color = LsTheme.colors.core.backgroundSupportWhite,
            style = TextStyle(
                fontSize = NewsVideoComponentStyle.videoDurationTextSize,
                fontWeight = NewsVideoComponentStyle.videoDurationFontWeight,
            ),
        )
    }
}

/**
 * Error card: a tinted icon, then the message for the reason, then a reload button for
 * ErrorReason.OTHER only. retry defaults to a no-op, which the previews rely on.
 */
@Composable
private fun NewsVideoErrorComponent(model: NewsVideoErrorComponentModel, retry: () -> Unit = {}) {
    CardWrap {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.icon_01_action_video_error),
                contentDescription = "",
                modifier = Modifier.size(NewsVideoComponentStyle.iconSize),
                colorFilter = ColorFilter.tint(LsTheme.colors.core.contentTertiary),
            )

            Spacer(modifier = Modifier.height(NewsVideoComponentStyle.verticalGap))

            // The text resource is chosen by messageStringId, so the message follows model.reason.
            Text(
                text = stringResource(model.reason.messageStringId()),
                modifier = Modifier,
                color = LsTheme.colors.core.contentSecondary,
                style = LsTheme.typography.titles.h4,
            )

            // The second gap is added only together with the button, so GEO_RESTRICTION and
            // UNAVAILABLE end directly after the message.
            if (model.reason == ErrorReason.OTHER) {
                Spacer(modifier = Modifier.height(NewsVideoComponentStyle.verticalGap))

                PrimaryButtonMedium(retry, stringResource(R.string.PHP_TRANS_VIDEO_PLAYER_RELOAD))
            }
        }
    }
}

/**
 * Shared card frame that fills the width and uses the same videoAspectRatio as the loaded
 * thumbnail, so the skeleton and error states take the same proportions as the loaded video.
 */
@Composable
private fun CardWrap(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(NewsVideoComponentStyle.videoAspectRatio, matchHeightConstraintsFirst = true),
        shape = LsTheme.shapes.medium,
        backgroundColor = LsTheme.colors.core.backgroundSecondary,
        elevation = NewsVideoComponentStyle.cardElevation,
        content = content,
    )
}

/**
 * Public loading placeholder: a skeleton stretched over the full CardWrap area.
 */
@Composable
fun VideoSkeleton(modifier: Modifier = Modifier) {
    CardWrap(modifier = modifier) {
        ItemSkeleton(Modifier.fillMaxSize())
    }
}

/**
 * An exhaustive when expression over the three reasons. For example, GEO_RESTRICTION gives the
 * GEO_BLOCKED string and OTHER gives LOADING_FAILED. A new enum constant would fail compilation
 * here until it is mapped.
 */
@StringRes
private fun ErrorReason.messageStringId() =
    when (this) {
        ErrorReason.GEO_RESTRICTION -> R.string.PHP_TRANS_VIDEO_PLAYER_ERROR_GEO_BLOCKED
        ErrorReason.UNAVAILABLE -> R.string.PHP_TRANS_VIDEO_PLAYER_ERROR_NOT_FOUND
        ErrorReason.OTHER -> R.string.PHP_TRANS_VIDEO_PLAYER_ERROR_LOADING_FAILED
    }

/**
 * Previews the loading state alone, without the outer padding or the metadata row.
 */
@Composable
@Preview(device = Devices.PIXEL_2)
private fun PreviewLoading() =
    LsTheme {
        VideoSkeleton()
    }

/**
 * The preview calls the private error view directly, so neither the outer padding nor the metadata
 * is shown. The description and credit are set only to satisfy the model's constructor.
 */
@Composable
@Preview(device = Devices.PIXEL_2)
private fun PreviewGeoError() =
    LsTheme {
        NewsVideoErrorComponent(
            NewsVideoErrorComponentModel(
                mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                    description = "Description",
                    credit = "Credit",
                ),
                reason = ErrorReason.GEO_RESTRICTION,
            ),
        )
    }

/**
 * With ErrorReason.OTHER this preview is the only one that shows the reload button; its retry is
 * the default no-op.
 */
@Composable
@Preview(device = Devices.PIXEL_2)
private fun PreviewError() =
    LsTheme {
        NewsVideoErrorComponent(
            NewsVideoErrorComponentModel(
                mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                    description = "Description",
                    credit = "Credit",
                ),
                reason = ErrorReason.OTHER,
            ),
        )
    }

/**
 * The UNAVAILABLE reason maps to the NOT_FOUND message and shows no reload button.
 */
@Composable
@Preview(device = Devices.PIXEL_2)
private fun PreviewNotFoundError() =
    LsTheme {
        NewsVideoErrorComponent(
            NewsVideoErrorComponentModel(
                mediaMetaDataComponentModel = NewsMediaMetaDataComponentModel(
                    description = "Description",
                    credit = "Credit",
                ),
                reason = ErrorReason.UNAVAILABLE,
            ),
        )
    }
