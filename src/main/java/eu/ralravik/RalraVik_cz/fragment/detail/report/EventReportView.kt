/*
 * Renders an event report card in Jetpack Compose from a single EventReportViewState. The card
 * shows a header image with a photo-source caption, then the title, then a row with the published
 * date and author split by a dot, then the tagged body text, and finally a clickable settings box.
 * EventReportView wraps everything in LsTheme, so every private piece below can read LsTheme
 * colors and typography. onLinkClicked goes only to the body text and onClick only to the settings
 * box. Most rows share the report_margin dimension for their horizontal insets.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.utils.image.PlaceholderResolverImpl
import eu.ralravik.core.ui.compose.NetImage
import eu.ralravik.core.ui.compose.TaggedText
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewState
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

import eu.ralravik.RalraVik_cz.R

/**
 * Draws a filled dot used as a separator. Padding comes before size in the chain, so the
 * horizontal padding adds space outside the dotSize square. drawCircle with no radius or center
 * fills the canvas's smaller dimension, centred.
 */
@Composable
private fun Circle(color: Color) {
    Canvas(
        modifier = Modifier
            .padding(horizontal = EventReportViewStyle.dotHorizontalPadding)
            .size(EventReportViewStyle.dotSize)
    ) {
        drawCircle(color = color)
    }
}

@Composable
private fun DateAndAuthor(state: EventReportViewState) {
    // Lays out the date, the dot and the author left to right, centred vertically. The end padding
    // on the date and the start padding on the author add to the dot's own horizontal padding.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = dimensionResource(id = R.dimen.report_margin), end = dimensionResource(id = R.dimen.report_margin)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.published,
            modifier = Modifier.padding(end = EventReportViewStyle.spaceBeforeSeparator),
            color = LsTheme.colors.core.contentTertiary,
            style = LsTheme.typography.main.overline2Regular,
        )
        Circle(LsTheme.colors.core.contentGray)
        Text(
            text = state.authorName,
            modifier = Modifier.padding(start = EventReportViewStyle.spaceAfterSeparator),
            color = LsTheme.colors.core.contentTertiary,
            style = LsTheme.typography.main.overline2Regular,
        )
    }
}

@Composable
fun EventReportView(
    model: EventReportViewState,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme must enclose the column, because the child composables read LsTheme.colors and
    // LsTheme.typography from it.
    LsTheme {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // The order of these calls is the vertical order on screen: image, title, date and
            // author, body, then the settings box.
            HeaderImage(model)
            Title(model.title)
            DateAndAuthor(model)
            // Links in the content are clickable, and the tapped link's String is passed to the
            // caller's onLinkClicked. The bottom padding is zero because the gap below comes from
            // the report_margin padding on every side of SettingsButton.
            TaggedText(
                model.content,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.report_margin),
                    end = dimensionResource(id = R.dimen.report_margin),
                    top = dimensionResource(id = R.dimen.spacing_xxl),
                    bottom = 0.dp
                ),
                style = LsTheme.typography.main.body1Regular.copy(color = LsTheme.colors.core.contentPrimary),
                onLinkClicked = onLinkClicked,
                linksClickable = true
            )
            SettingsButton(model, onClick)
        }
    }
}

@Composable
private fun HeaderImage(state: EventReportViewState) {
    // The bottom padding comes first in the chain, so it adds space under the rounded image rather
    // than inside it. aspectRatio with matchHeightConstraintsFirst set tries to size from the
    // height constraints before the width.
    Surface(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.report_margin))
            .fillMaxWidth()
            .aspectRatio(EventReportViewStyle.imageAspectRatio, matchHeightConstraintsFirst = true),
        shape = RoundedCornerShape(EventReportViewStyle.imageCornersRadius)
    ) {
        // Fills the surface with no crossfade. defaultMinSize keeps the image at least
        // minHeightImage tall when the incoming constraints leave the height open.
        NetImage(
            imageWidth = EventReportViewStyle.imageWidth,
            imageVariants = state.image,
            placeholderResolver = PlaceholderResolverImpl,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .defaultMinSize(minWidth = 0.dp, minHeight = EventReportViewStyle.minHeightImage),
            crossfade = false
        )
        // box for the photo source caption over the image.
        Box(
            contentAlignment = Alignment.BottomEnd
        ) {
            // The modifier order builds a badge. The first padding offsets it from the image
            // corner, clip and background then draw a rounded tertiary background at 0.72 alpha,
            // and the second padding insets the white text inside that background.
            Text(
                text = state.photoSource,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(EventReportViewStyle.photoSourcePadding)
                    .clip(RoundedCornerShape(EventReportViewStyle.cornerRadiusPhotoSourceBox))
                    .background(LsTheme.colors.core.backgroundTertiary.copy(alpha = 0.72f))
                    .padding(
                        horizontal = EventReportViewStyle.photoSourcePadding,
                        vertical = EventReportViewStyle.photoSourceVerticalPadding
                    )
                    .align(Alignment.BottomEnd),
                textAlign = TextAlign.End,
                color = LsTheme.colors.core.contentWhite,
                style = LsTheme.typography.main.overline2Bold,
            )
        }
    }
}

/**
 * Renders the view with a fixed sample state and no-op callbacks. The state arguments are
 * positional, so their meaning follows EventReportViewState's constructor order. The image is
 * built with only the REPORT placeholder.
 */
@Composable
fun ReportTabScreenPreview() {
    EventReportView(
        model = EventReportViewState(
            "Z\u00e1pas storo\u010dia",
            "prx",
            MultiResolutionImage.Builder(
                placeholder = Image.ImagePlaceholder.REPORT
            ).build(),
            "21.12.2022",
            "\u00a9prx",
            "V\u00ed\u0165azi [b]vyhrali[/b] nad porazen\u00fdmi.",
            "SETTINGS",
            "repor\u00e1\u017e"
        ),
        onClick = {},
        onLinkClicked = { }
    )
}

@Composable
private fun SettingsButton(state: EventReportViewState, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the fill and the click indication follow
    // the rounded corners. The outer padding sits outside the clickable area. The test tag lets UI
    // tests find the box.
    Box(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.report_margin))
            .fillMaxWidth()
            .defaultMinSize(minHeight = EventReportViewStyle.minSizeSettings)
            .clip(RoundedCornerShape(EventReportViewStyle.cornerRadiusSettings))
            .background(color = LsTheme.colors.core.backgroundSecondary)
            .clickable(
                enabled = true,
                onClick = onClick
            )
            .testTag("SETTINGS_BOX_TEST_TAG")
    ) {
        // align Center centres the text block inside the box, and textAlign Center centres each
        // wrapped line. No link handler is passed to this text.
        TaggedText(
            state.settingsAdjust,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.report_margin),
                    top = 0.dp,
                    end = dimensionResource(R.dimen.report_margin),
                    bottom = 0.dp
                )
                .align(Alignment.Center),
            style = LsTheme.typography.main.caption2Regular.copy(
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center
            )
        )
    }
}


@Composable
private fun Title(title: String) {
    // Has no top padding, because HeaderImage already adds report_margin below itself. If the
    // title is given more height than it needs, wrapContentHeight centres it vertically.
    Text(
        text = title,
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.report_margin),
                end = dimensionResource(id = R.dimen.report_margin),
                bottom = dimensionResource(id = R.dimen.spacing_m)
            )
            .wrapContentHeight(Alignment.CenterVertically),
        color = LsTheme.colors.core.contentPrimary,
        style = LsTheme.typography.titles.h1,
        textAlign = TextAlign.Start
    )
}
