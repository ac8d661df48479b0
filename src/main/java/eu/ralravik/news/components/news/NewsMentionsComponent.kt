/*
 * Renders a horizontally scrolling row of rounded, tappable text chips, one per item in the
 * model's list, and each chip reports its entity id and entity type id through navigateToEntity
 * when clicked. NewsMentionsComponent places a LazyRow inside a Box and lays two GradientSpacer
 * strips over its start and end edges. Each chip is drawn by NewsMentionsContentComponent. Sizes,
 * paddings and radii come from NewsMentionsComponentStyle, while colours and typography come from
 * LsTheme. GradientSpacer reads LsTheme colours and is called only from inside
 * NewsMentionsComponent's LsTheme block. The two preview functions only supply fixed models for
 * tooling.
 */
package eu.ralravik.news.components.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsContentComponentModel

@Composable
fun NewsMentionsComponent(
    model: NewsMentionsComponentModel,
    navigateToEntity: (id: String, entityTypeId: Int) -> Unit
) {
    LsTheme {
        Column(
            modifier = Modifier.testTag("NEWS_MENTIONS_COMPONENT_TAG")
        ) {
            // The Box lets the gradient strips be aligned to the LazyRow's start and end, and
            // because they are declared after the LazyRow they draw on top of it.
            Box(modifier = Modifier) {
                LazyRow(
                    modifier = Modifier.padding(vertical = NewsMentionsComponentStyle.verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(NewsMentionsComponentStyle.itemsPadding),
                ) {
                    // The index decides which items get edge spacers: in a five-item list, index 0
                    // gets the leading spacer and index 4 gets the trailing one. A single-item
                    // list gets both on the same item, and an empty list shows only the gradient
                    // strips.
                    itemsIndexed(model.items) { index, item ->
                        Row {
                        // Leading and trailing spacers pad the row's ends
                        if (index == 0) {
                            Spacer(
                                modifier = Modifier.width(NewsMentionsComponentStyle.spacerSize)
                            )
                        }
                        NewsMentionsContentComponent(
                            item,
                            navigateToEntity
                        )

                        // The last index is recomputed from the list size each time an item
                        // composes, so the trailing spacer follows the current list.
                        if (index == model.items.size - 1) {
                            Spacer(
                                modifier = Modifier.width(NewsMentionsComponentStyle.spacerSize)
                            )
                        }
                        }
                    }

                }
                // Fade both edges of the row into the background
                GradientSpacer(
                    true,
                    Modifier.align(Alignment.CenterStart)
                )
                // This strip mirrors the start strip, with the opaque colour on the outer edge, so
                // the chips fade out toward the end of the row.
                GradientSpacer(
                    false,
                    Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}

@Composable
private fun GradientSpacer(
    fromLeft: Boolean,
    modifier: Modifier = Modifier
) {
    // fromLeft sets the gradient direction: the left strip runs from the opaque background at its
    // outer edge to transparent, and the right strip runs the other way.
    val gradientColors =
        if (fromLeft)
            listOf(
                LsTheme.colors.core.backgroundPrimary,
                Color.Transparent
            )
        else listOf(
            Color.Transparent,
            LsTheme.colors.core.backgroundPrimary,
        )
    // Width and height come from fixed style values and do not depend on the row's measured
    // height, so the strip covers only what gradientSpacerHeight allows.
    Spacer(
        modifier = modifier
            .width(NewsMentionsComponentStyle.gradientSpacerWidth)
            .height(NewsMentionsComponentStyle.gradientSpacerHeight)
            .background(
                brush = Brush.horizontalGradient(
                    colors = gradientColors
                )
            )
    )
}

@Composable
private fun NewsMentionsContentComponent(
    model: NewsMentionsContentComponentModel,
    navigateToEntity: (id: String, entityTypeId: Int) -> Unit
) {
    LsTheme {
        // The clip comes before background and clickableWithLsRippleEffect, so both the fill and
        // the ripple follow the rounded shape.
        Row(
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(NewsMentionsComponentStyle.contentBackgroundRadius))
                .background(LsTheme.colors.core.backgroundSecondary)
                .clickableWithLsRippleEffect {
                    // The model's ids are passed on unchanged, and the caller's callback decides
                    // what a click does.
                    navigateToEntity(model.entityId, model.entityTypeId)
                }
        ) {
            Text(
                text = model.text,
                style = LsTheme.typography.titles.h5,
                color = LsTheme.colors.core.contentPrimary,
                modifier = Modifier
                    .padding(
                        horizontal = NewsMentionsComponentStyle.contentHorizontalPadding,
                        vertical = NewsMentionsComponentStyle.contentVerticalPadding
                    )
            )
        }

    }
}

@Composable
@Preview
private fun Preview() {
    // This single-chip preview uses an empty entity id and type 0, and its callback ignores
    // clicks.
    NewsMentionsContentComponent(
        model = NewsMentionsContentComponentModel(
            text = "Liverpool",
            entityId = "",
            entityTypeId = 0
        ),
        navigateToEntity = { _, _ -> },
        )
}

@Composable
@Preview
private fun PreviewMentionsList() {
    // Five chips are enough for the preview to show scrolling and the faded edges.
    NewsMentionsComponent(
        model = NewsMentionsComponentModel(
            listOf(
                NewsMentionsContentComponentModel(
                    text = "Liverpool",
                    entityId = "",
                    entityTypeId = 0
                ),
                NewsMentionsContentComponentModel(
                    text = "Anfield",
                    entityId = "",
                    entityTypeId = 0
                ),
                NewsMentionsContentComponentModel(
                    text = "Steven Gerrard",
                    entityId = "",
                    entityTypeId = 0
                ),
                NewsMentionsContentComponentModel(
                    text = "Martin Skrtel",
                    entityId = "",
                    entityTypeId = 0
                ),
                NewsMentionsContentComponentModel(
                    text = "Xabi Alonso",
                    entityId = "",
                    entityTypeId = 0
                )
            )
        ),
        navigateToEntity = { _, _ -> },
        )
}
