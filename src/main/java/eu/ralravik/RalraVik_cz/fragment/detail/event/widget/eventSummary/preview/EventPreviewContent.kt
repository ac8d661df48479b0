/*
 * Shows an event summary's text paragraphs in one of two states, chosen by model.expanded.
 * EventPreviewContent wraps both states in LsTheme and picks the expanded or collapsed branch.
 * Both branches share Content, which draws each string as TaggedText in a padded column. The
 * collapsed branch limits Content to a fixed height, makes the whole box clickable through
 * onClick, turns links off, and lays a gradient fade and a ShowMore label over the bottom. In the
 * expanded state there is no whole-box click, and link taps are reported through onLinkClicked.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.common.components.ShowMore
import eu.ralravik.core.ui.compose.TaggedText
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.toPxF
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect

@Composable
fun EventPreviewContent(
    model: EventSummaryPreviewContentModel,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Content reads LsTheme.typography and LsTheme.colors, so both branches must run inside this
    // theme.
    LsTheme {
        if (model.expanded) {
            EventSummaryPreviewContentExpanded(model, onLinkClicked)
        } else {
            EventSummaryPreviewContentCollapsed(model, onClick)
        }
    }
}

@Composable
private fun EventSummaryPreviewContentExpanded(
    model: EventSummaryPreviewContentModel,
    onLinkClicked: (String) -> Unit,
) {
    Content(
        model.content,
        isClickable = true,
        onLinkClicked = onLinkClicked,
    )
}

@Composable
private fun EventSummaryPreviewContentCollapsed(
    model: EventSummaryPreviewContentModel,
    onClick: () -> Unit,
) {
    // The fixed height Dimens.previewContentHeight caps the box. Box draws its children in order,
    // so the gradient and ShowMore, declared after Content, are drawn on top of the text.
    val modifier = Modifier
        .fillMaxWidth()
        .height(Dimens.previewContentHeight)
        .clickableWithLsRippleEffect {
            onClick()
        }
        .semantics {
            // This tag lets UI tests find the collapsed state.
            testTag = "Collapsed view"
        }

    Box(
        modifier = modifier,
    ) {
        // Links are turned off and given a no-op callback, so in this state link taps never reach
        // onLinkClicked.
        Content(
            model.content,
            isClickable = false,
            onLinkClicked = {},
        )

        // Both overlays align to BottomCenter. ShowMore is declared last, so its label is drawn
        // over the gradient.
        GradientBottom(
            Modifier.align(Alignment.BottomCenter)
        )

        ShowMore(
            text = model.showMoreText,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun Content(
    content: List<String>,
    isClickable: Boolean,
    onLinkClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(R.dimen.spacing_xl),
                top = dimensionResource(R.dimen.spacing_m),
                end = dimensionResource(R.dimen.spacing_xl),
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // Each string becomes its own TaggedText with bottom spacing. An empty list gives an empty
        // column that keeps only its padding.
        content.forEach {
            TaggedText(
                text = it,
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.spacing_xl)
                    ),
                style = LsTheme.typography.main.body2Regular
                    .copy(color = LsTheme.colors.core.contentPrimary),
                linksClickable = isClickable,
                onLinkClicked = onLinkClicked,
            )
        }
    }
}

@Composable
private fun GradientBottom(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // This strip fades from preview_gradient_start to preview_gradient_middle.
        // Brush.verticalGradient takes endY in pixels, so the dimension is converted with toPxF.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.previewGradientViewHeight)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.preview_gradient_start),
                            colorResource(R.color.preview_gradient_middle),
                        ),
                        endY = Dimens.previewGradientViewEndY.toPxF
                    )
                )
                .semantics {
                    testTag = "Gradient bottom"
                },
        ) {}

        // This opaque strip in the background colour sits below the gradient, so the text under
        // the ShowMore label is covered rather than faded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.previewBlockingViewHeight)
                .background(color = colorResource(R.color.background)),
        ) {}
    }
}

/**
 * Preview of the collapsed state; Preview1 below shows the expanded one.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    EventPreviewContent(
        model = getPreviewModel(false),
        {},
        {},
    )
}

@Preview(showSystemUi = true)
@Composable
private fun Preview1() {
    EventPreviewContent(
        model = getPreviewModel(true),
        {},
        {},
    )
}

/**
 * Builds two identical five-line paragraphs of filler text with a fixed "Show more" label. Only
 * the expanded flag differs between the two previews.
 */
private fun getPreviewModel(expanded: Boolean) = EventSummaryPreviewContentModel(
    content = List(2) {
        "texttexttexttexttexttexttexttexttexttexttexttexttexttexttexttext\n" +
                "texttexttexttexttexttexttexttexttexttexttexttexttexttexttexttext\n" +
                "texttexttexttexttexttexttexttexttexttexttexttexttexttexttexttext\n" +
                "texttexttexttexttexttexttexttexttexttexttexttexttexttexttexttext\n" +
                "texttexttexttexttexttexttexttexttexttexttexttexttexttexttexttext"
    },
    showMoreText = "Show more",
    expanded = expanded,
)
