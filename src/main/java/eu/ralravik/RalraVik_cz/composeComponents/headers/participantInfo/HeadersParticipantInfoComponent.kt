/*
 * Draws a full-width participant header on the secondary background: an asset image, a fixed gap,
 * then a one-line title with an optional position label. The public composable unpacks the model
 * and passes its title and position text to the private TextContent, which lays them out side by
 * side. The preview renders three model variants, with and without position text, using the shared
 * getTestImage helper.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.participantInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border.AssetsContainerComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

@Composable
internal fun HeadersParticipantInfoComponent(
    model: HeadersParticipantInfoComponentModel,
    modifier: Modifier = Modifier
) {
    // Scoping to the model lets image, title and positionText be read below without a model
    // prefix.
    with(model) {
        // Background comes before padding in the chain, so the colour fills the padded area as
        // well. Vertical centering keeps the image and the text aligned when their heights differ.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(color = LsTheme.colors.core.backgroundSecondary)
                .padding(
                    horizontal = HeadersParticipantInfoComponentModelStyle.paddingWidth,
                    vertical = HeadersParticipantInfoComponentModelStyle.paddingHeight
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetsContainerComponent(image)
            Spacer(Modifier.width(HeadersParticipantInfoComponentModelStyle.titleOffset))
            // A null positionText is passed through unchanged, so TextContent draws only the
            // title.
            TextContent(title, position = positionText)
        }
    }
}

@Composable
private fun TextContent(
    title: String,
    modifier: Modifier = Modifier,
    position: String? = null,
) {
    // SpaceBetween puts the title at the start and the position label at the far end when both are
    // present.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            modifier = Modifier.weight(1f, false),
            style = LsTheme.typography.main.body2Bold,
            text = title,
            color = LsTheme.colors.core.contentSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // When position is null nothing is emitted, and the title sits alone in the row.
        position?.let {
            Text(
                style = LsTheme.typography.main.caption2Regular,
                text = it,
                color = LsTheme.colors.core.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shows one header with position text, one without, and one with a different title and no
 * position.
 */
@Preview
@Composable
private fun HeadersParticipantInfoComponentModelPreview() {
    LsTheme {
        Column {
            HeadersParticipantInfoComponent(
                HeadersParticipantInfoComponentModel(
                    image = getTestImage(),
                    title = "Title",
                    positionText = "Position",
                )
            )
            HeadersParticipantInfoComponent(
                HeadersParticipantInfoComponentModel(
                    image = getTestImage(),
                    title = "Title",
                )
            )
            HeadersParticipantInfoComponent(
                HeadersParticipantInfoComponentModel(
                    image = getTestImage(),
                    title = "Rank: 4",
                )
            )
        }
    }
}

/**
 * Builds a local-drawable asset model at size M. Being internal, it can also be reused by other
 * previews in the module.
 */
internal fun getTestImage() = AssetsContainerComponentModel(
    ImageSource.Local(image = R.drawable.icon_06_other_charts),
    AssetsContainerComponentModel.AssetContainerSize.M,
    false,
    false
)
