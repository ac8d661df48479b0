/*
 * Builds a detail header from a HeadersDetailComponentModel: a single-line title, then either a
 * subtitle row with optional jersey images or up to two picker rows. HeadersDetailComponent
 * chooses which of these to show, and NameWithArrow, SecondaryInformation and Picker draw the
 * pieces, each spaced by the same Style height. The title turns into a tap target with a rotated
 * arrow only when the model carries a profile id. The private parameterless composables wrap the
 * component in LsTheme with mock models for the title-only, ellipsized, picker, subtitle,
 * navigation and jersey cases.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel

@Composable
fun HeadersDetailComponent(
    model: HeadersDetailComponentModel,
    navigateToPlayerPage: (profileId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        NameWithArrow(
            name = model.title,
            playerId = model.profileId,
            navigateToPlayerPage = navigateToPlayerPage
        )

        // A non-null subtitle wins outright: any pickerA or pickerB values are then ignored, and
        // the picker branch runs only when subtitle is null.
        when {
            model.subtitle != null -> {
                // The let binds the subtitle to a non-null local so it can be passed as a String.
                model.subtitle?.let {
                    Spacer(modifier = Modifier.height(Style.spacerNameSecondaryInformation))
                    SecondaryInformation(
                        subtitle = it,
                        jerseys = model.icons
                    )
                }
            }
            else -> {
                // Each picker is handled on its own, so either, both or neither may appear, each
                // preceded by its own spacer; with both null, nothing follows the title.
                model.pickerA?.let {
                    Spacer(modifier = Modifier.height(Style.spacerNameSecondaryInformation))
                    Picker(name = it)
                }

                model.pickerB?.let {
                    Spacer(modifier = Modifier.height(Style.spacerNameSecondaryInformation))
                    Picker(name = it)
                }
            }
        }
    }
}

@Composable
private fun NameWithArrow(
    name: String,
    playerId: String?,
    navigateToPlayerPage: (profileId: String) -> Unit
) {
    // Padding is applied before the click handler, so the top padding sits outside the ripple and
    // tap area.
    var clickableModifier = Modifier.padding(top = Style.playerNamePadding)
    // With a null playerId the row gets no click handler and no arrow is drawn (see the check
    // further down), so navigateToPlayerPage is never called.
    if (playerId != null) {
        clickableModifier = clickableModifier.clickableWithLsRippleEffect {
            navigateToPlayerPage(playerId)
        }
    }

    Row(
        modifier = clickableModifier
            .testTag("NameWithArrow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the title shrink to leave room for the arrow without
        // stretching, so the arrow stays right after a short name while a long name ellipsizes on
        // one line.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            style = LsTheme.typography.titles.h1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        if (playerId != null) {
            Image(
                painter = painterResource(R.drawable.icon_01_action_dropdown),
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer {
                        // The dropdown icon is turned a three-quarter turn about its own centre;
                        // graphicsLayer rotation changes only drawing, so the padded size still
                        // reserves the same space.
                        rotationZ = 270f
                        transformOrigin = TransformOrigin.Center
                    }
                    .padding(Style.arrowImagePadding)
                    .size(Style.arrowImageSize)
                    .testTag("ArrowImage")
            )
        }
    }
}

@Composable
private fun ParticipantName() {
    LsTheme {
        HeadersDetailComponent(
            model = HeadersDetailComponentMockData.participantNameMock,
            navigateToPlayerPage = {}
        )
    }
}

@Composable
private fun ParticipantNameEllipsized() {
    LsTheme {
        // The fixed 360dp width forces the long mock title to ellipsize.
        Box(
            modifier = Modifier.width(360.dp)
        ) {
            HeadersDetailComponent(
                model = HeadersDetailComponentMockData.participantNameEllipsized,
                navigateToPlayerPage = {}
            )
        }
    }
}

@Composable
private fun ParticipantNameWithPeriodPicker() {
    LsTheme {
        HeadersDetailComponent(
            model = HeadersDetailComponentMockData.participantNameWithPeriodPicker,
            navigateToPlayerPage = {}
        )
    }
}

@Composable
private fun ParticipantNameWithSubtitle() {
    LsTheme {
        HeadersDetailComponent(
            model = HeadersDetailComponentMockData.participantNameWithSubtitle,
            navigateToPlayerPage = {}
        )
    }
}

@Composable
private fun ParticipantNameWithSubtitleAndNavigation() {
    LsTheme {
        HeadersDetailComponent(
            model = HeadersDetailComponentMockData.participantNameWithSubtitleAndNavigation,
            navigateToPlayerPage = {}
        )
    }
}

@Composable
private fun ParticipantNameWithSubtitleNavigationAndJerseys() {
    LsTheme {
        HeadersDetailComponent(
            model = HeadersDetailComponentMockData.participantNameWithSubtitleNavigationAndJerseys,
            navigateToPlayerPage = {}
        )
    }
}

@Composable
private fun Picker(
    name: String
) {
    Row (
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.caption2Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The icon uses the same secondary colour as the picker text; 12dp of size plus 6dp of
        // padding on each side gives a 24dp slot.
        Icon(
            painter = painterResource(R.drawable.icon_01_action_picker),
            contentDescription = null,
            modifier = Modifier
                .padding(6.dp)
                .size(12.dp),
            tint = LsTheme.colors.core.contentSecondary
        )
    }
}

@Composable
private fun SecondaryInformation(
    subtitle: String,
    jerseys: List<Int>?
) {
    Row (
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) with the default fill makes the subtitle take all leftover width, which
        // pushes the jerseys to the end of the row.
        Text(
            text = subtitle,
            modifier = Modifier.weight(1f),
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.caption2Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Inside this block isNullOrEmpty lets jerseys be used as a non-null list; a null or empty
        // list adds no spacer and no images.
        if (!jerseys.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(Style.spacerNameJersey))

            // Gaps go only between images: three jerseys give one name-to-jersey gap and then two
            // jersey gaps. Each Int is used both as the drawable resource and in the test tag, so
            // duplicate ids produce duplicate tags.
            jerseys.forEachIndexed { index, jersey ->
                if (index != 0) {
                    Spacer(modifier = Modifier.width(Style.spacerJerseys))
                }

                Image(
                    painter = painterResource(jersey),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Style.jerseySize)
                        .testTag("jersey-$jersey")
                )
            }
        }
    }
}
