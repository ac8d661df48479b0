/*
 * Draws one participant cell of a table, picking its layout from the model's type: GENERAL and
 * ADDITIONAL show an optional leading image with a title, DOUBLE and SUBEVENT show only an
 * indented title, and EVENT shows a bare title with optional trailing icons. The dismissed flag
 * only changes text colors, and for DOUBLE and SUBEVENT it has no effect at all. The private
 * preview renders one sample of each type side by side, using getTestImage for the leading images.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.composeComponents.assets.AssetsBoundingBoxComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

@Composable
fun TableParticipantGeneralComponent(
    model: TableParticipantGeneralComponentModel,
    modifier: Modifier = Modifier
) {
    // Only the listed types draw anything; any other type falls into the empty else branch and the
    // cell emits nothing.
    when (model.type) {
        TableParticipantGeneralComponentModel.Type.GENERAL -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When leadingImage is null, both the image and its 8dp spacer are skipped, so the
                // title starts at the row's edge.
                model.leadingImage?.run {
                    AssetsBoundingBoxComponent(model = this)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The title is capped at one line. A dismissed model uses the tertiary color, so
                // with dismissed = true the title becomes contentTertiary instead of
                // contentPrimary.
                Text(
                    text = model.title,
                    color = if (model.dismissed) {
                        LsTheme.colors.core.contentTertiary
                    } else {
                        LsTheme.colors.core.contentPrimary
                    },
                    maxLines = 1,
                    style = LsTheme.typography.main.body2Regular,
                )
                // A non-null but empty list still adds the 8dp spacer and no icons. Each entry is
                // a drawable resource id, drawn in list order; null entries are skipped.
                model.trailingContent?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The icons get no content description, so Compose treats them as decorative
                    // for accessibility.
                    it.filterNotNull().forEach { id -> Image(painter = painterResource(id = id), contentDescription = null) }
                }
            }
        }
        TableParticipantGeneralComponentModel.Type.ADDITIONAL -> {
            // The caller's modifier goes on this outer Column, not on the inner title row, so size
            // and padding apply to the title and subtitle together.
            Column(
                modifier = modifier
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This is the same optional image and spacer as in GENERAL, but the title that
                    // follows is bold. Trailing content is ignored for this type.
                    model.leadingImage?.run {
                        AssetsBoundingBoxComponent(model = this)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = model.title,
                        color = if (model.dismissed) {
                            LsTheme.colors.core.contentTertiary
                        } else {
                            LsTheme.colors.core.contentPrimary
                        },
                        maxLines = 1,
                        style = LsTheme.typography.main.body2Bold,
                    )
                }
                // The subtitle line appears only when subtitle is non-null. It stays
                // secondary-colored unless the model is dismissed, in which case it shares the
                // title's tertiary color.
                model.subtitle?.let {
                    Text(
                        text = it,
                        color = if (model.dismissed) {
                            LsTheme.colors.core.contentTertiary
                        } else {
                            LsTheme.colors.core.contentSecondary
                        },
                        maxLines = 1,
                        style = LsTheme.typography.main.caption2Regular,
                    )
                }
            }
        }
        // Both types share one layout. It ignores leadingImage, subtitle, trailingContent and
        // dismissed, and the title is always contentSecondary.
        TableParticipantGeneralComponentModel.Type.DOUBLE,
        TableParticipantGeneralComponentModel.Type.SUBEVENT -> {
            Row(
                modifier = modifier
            ) {
                // A fixed 32dp inset is drawn before the title instead of any image.
                Spacer(modifier = Modifier.width(32.dp))
                Text(
                    text = model.title,
                    color = LsTheme.colors.core.contentSecondary,
                    maxLines = 1,
                    style = LsTheme.typography.main.body2Regular
                )
            }
        }
        // The Text and trailing icons here are not wrapped in a Row, so they are placed by
        // whatever layout the caller puts this cell in. The caller's modifier reaches only the
        // Text.
        TableParticipantGeneralComponentModel.Type.EVENT -> {
            Text(
                text = model.title,
                modifier = modifier,
                color = if (model.dismissed) LsTheme.colors.core.contentGray else LsTheme.colors.core.contentPrimary,
                maxLines = 1,
                style = LsTheme.typography.main.body2Regular
            )
            // This follows the same rule as the GENERAL branch: a non-null list adds the 8dp
            // spacer, and each non-null id is drawn as an image.
            model.trailingContent?.let {
                Spacer(modifier = Modifier.width(8.dp))
                it.filterNotNull().forEach { id -> Image(painter = painterResource(id = id), contentDescription = null) }
            }
        }
        else -> {}
    }


}


/**
 * Every type is shown in one row. The GENERAL sample sets dismissed = true so the dimmed title
 * color can be checked next to the undimmed ADDITIONAL sample.
 */
@Preview
@Composable
private fun TableParticipantGeneralPreview() {
    LsTheme {
        Row() {
            //GENERAL
            TableParticipantGeneralComponent(
                model = TableParticipantGeneralComponentModel(
                    leadingImage = getTestImage(),
                    title = "Chelsea",
                    type = TableParticipantGeneralComponentModel.Type.GENERAL,
                    trailingContent = listOf(
                        R.drawable.tabler_match_default_ball,
                        R.drawable.tabler_match_default_ball
                    ),
                    dismissed = true
                )
            )
            // The 10dp spacers only separate the preview samples; they are not part of the
            // component.
            Spacer(Modifier.width(10.dp))

            //ADDITIONAL
            TableParticipantGeneralComponent(
                model = TableParticipantGeneralComponentModel(
                    leadingImage = getTestImage(),
                    title = "Chelsea",
                    type = TableParticipantGeneralComponentModel.Type.ADDITIONAL,
                    subtitle = "23:15"
                )
            )
            Spacer(Modifier.width(10.dp))

            //SUBEVENT
            TableParticipantGeneralComponent(
                model = TableParticipantGeneralComponentModel(
                    title = "Chelsea",
                    type = TableParticipantGeneralComponentModel.Type.SUBEVENT
                )
            )
            Spacer(Modifier.width(10.dp))

            //DOUBLE
            TableParticipantGeneralComponent(
                model = TableParticipantGeneralComponentModel(
                    title = "Chelsea",
                    type = TableParticipantGeneralComponentModel.Type.DOUBLE
                )
            )
            Spacer(Modifier.width(10.dp))

            //EVENT
            TableParticipantGeneralComponent(
                model = TableParticipantGeneralComponentModel(
                    title = "Chelsea",
                    type = TableParticipantGeneralComponentModel.Type.EVENT,
                    trailingContent = listOf(
                        R.drawable.tabler_match_default_ball,
                        R.drawable.tabler_match_default_ball
                    )
                )
            )

        }

    }
}

/**
 * Builds a leading-image model from a local drawable at size L. The preview passes it to the
 * GENERAL and ADDITIONAL samples.
 */
internal fun getTestImage() = AssetsBoundingBoxComponentModel(
    image = ImageSource.Local(R.drawable.icon_06_other_charts),
    size = AssetsBoundingBoxComponentModel.AssetsBoundingBoxSize.L
)
