/*
 * Renders a news item's meta line as one Text: the author, a dot separator, the published text
 * and, optionally, an updated badge. The dot, spaces and badge are inline placeholders whose IDs
 * tie the annotated string to the inlineContent map. Before the Text is built, the badge is
 * measured once in a SubcomposeLayout. Its width, converted to sp, then sizes the badge
 * placeholder.
 */
package eu.ralravik.news.components.badges.news.meta

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel

/**
 * Each ID appended to the annotated string is resolved through the key with the same name in the
 * inlineContent map of MetaComponent.
 */
private const val DOT_ID = "dotId"
private const val UPDATED_ID = "updatedId"
private const val SPACE_ID = "spaceId"

@Composable
private fun Circle(
    color: Color
) {
    // The canvas fills its placeholder box, and drawCircle's default radius is half the smaller
    // side, so the dot's diameter is the smaller of dotSize and lineHeightXs.
    Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = {
            drawCircle(
                color,
                center = Offset(x = size.width / 2, y = size.height / 2)
            )
        }
    )
}

// Measures viewToMeasure without constraints and passes its width (in sp) to content.
@Composable
private fun MeasureViewWidthAndAddContent(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (width: TextUnit) -> Unit
) {
    SubcomposeLayout { constraints ->
        val viewToMeasurePlaceable =
            subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints())
        // toSp converts pixels using density and font scale; for example, 48 px at density 2 and
        // font scale 1 becomes 24.sp.
        val width =
            viewToMeasurePlaceable.width.toSp()
        // The measured badge is never placed; only its width reaches the content, which gets the
        // parent's real constraints.
        val contentPlaceable = subcompose("content") { content(width) }[0].measure(constraints)
        // The layout takes exactly the content's size, so the hidden measurement adds no space.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.placeRelative(0, 0)
        }
    }
}

@Composable
fun MetaComponent(
    model: NewsMetaComponentModel?,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false
) {

    // With author "Author" and published "3h before", the text becomes "Author", space, dot,
    // space, "3h before"; with a null author, it is only "3h before".
    val annotatedString = buildAnnotatedString {
        model?.author?.let { append(it) }
        // The separator appears only when both strings are non-empty, so a missing field never
        // leaves a stray dot.
        if (model?.author?.isNotEmpty() == true && model.published?.isNotEmpty() == true) {
            appendInlineContent(SPACE_ID)
            appendInlineContent(DOT_ID)
            appendInlineContent(SPACE_ID)
        }
        model?.published?.let { append(it) }
        if(showBadge) {
            // A null model with the badge shown gives the badge alone, with no leading gap.
            if(model != null) {
                appendInlineContent(SPACE_ID)
            }
            appendInlineContent(UPDATED_ID)
        }
    }
    MeasureViewWidthAndAddContent(
        viewToMeasure = { BadgesNewsMetaComponent() },
        content = { width ->
            Text(
                modifier = modifier
                    .padding(end = 8.dp)
                    .testTag("META_TAG"),
                text = annotatedString,
                color = LsTheme.colors.core.contentTertiary,
                style = LsTheme.typography.main.overline2Regular,
                inlineContent = mapOf(
                    DOT_ID to InlineTextContent(
                        Placeholder(
                            width = MetaComponentStyle.dotSize,
                            height = Dimens.lineHeightXs,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        )
                    ) {
                        // The dot reuses the text's tertiary color, so it matches the surrounding
                        // words.
                        Circle(LsTheme.colors.core.contentTertiary)
                    },
                    SPACE_ID to InlineTextContent(
                        Placeholder(
                            width = 8.sp,
                            height = Dimens.lineHeightXs,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        )
                    ) {
                    },
                    UPDATED_ID to InlineTextContent(
                        Placeholder(
                            width = width,
                            height = Dimens.lineHeightXs,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        )
                    ) {
                        // The badge is drawn again here, inside a placeholder sized from the
                        // earlier measurement.
                        BadgesNewsMetaComponent()
                    },
                )
            )
        }
    )
}


/**
 * The previews leave showBadge at its default of false, so none of them shows the badge.
 */
@Preview
@Composable
private fun PreviewFull() {
    MetaComponent(NewsMetaComponentModel(author = "Author", published = "3h before"))
}

@Preview
@Composable
private fun PreviewNoAuthor() {
    MetaComponent(NewsMetaComponentModel(author = null, published = "3h before"))
}

@Preview
@Composable
private fun PreviewNoDate() {
    MetaComponent(NewsMetaComponentModel(author = "Author", published = null))
}
