/*
 * Builds a rounded modal dialog with a fixed-height title header, a scrollable lazy list and a
 * caller-supplied footer, plus a footer bar holding one right-aligned button. ListDialog wraps its
 * content in Dialog and LsTheme, then stacks header, divider, list, divider and buttonContent in
 * one Column. SingleButtonDialogComponent uses the same height and background as the header, so it
 * fits as that footer. Callers supply the list items through listContent and may pass their own
 * lazyListState to observe or restore the scroll position.
 */
package eu.ralravik.core.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.window.Dialog
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun ListDialog(
    title: String,
    onDismissRequest: () -> Unit,
    listContent: LazyListScope.() -> Unit,
    buttonContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // Dialog calls onDismissRequest when the user tries to dismiss it, but the dialog stays on
    // screen until the caller stops composing ListDialog.
    Dialog(onDismissRequest = onDismissRequest) {
        LsTheme {
            // The column takes 95% of the width the dialog window allows. Clip comes before
            // background so the fill follows the rounded corners. The "DialogColumn" test tag lets
            // UI tests find the container.
            Column(
                modifier = modifier
                    .fillMaxWidth(0.95f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.corners_radius_large)))
                    .background(colorResource(R.color.background))
                    .semantics { testTag = "DialogColumn" },
            ) {
                // Dimens.dialogHeaderFooterHeight is also the height of
                // SingleButtonDialogComponent, so the header and footer bars match.
                Box(
                    modifier = Modifier
                        .height(Dimens.dialogHeaderFooterHeight)
                        .background(colorResource(R.color.dialog_header_footer_bg))
                        .fillMaxWidth()
                        .padding(start = dimensionResource(R.dimen.spacing_xl)),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = title,
                        style = LsTheme.typography.titles.h2.copy(fontSize = Dimens.textXl),
                    )
                }
                Divider(
                    color = colorResource(R.color.row_delimiter)
                )

                // The weight with fill set to false measures the list after the header, dividers
                // and footer. The list only takes the height its items need, but it shrinks and
                // scrolls when they would overflow, so the footer is never pushed out of the
                // dialog.
                LazyColumn(
                    modifier = Modifier.weight(1f, false),
                    state = lazyListState,
                    content = listContent,
                )
                Divider(
                    color = colorResource(R.color.row_delimiter)
                )

                // Footer content renders below the second divider; SingleButtonDialogComponent is
                // shaped for this slot.
                buttonContent()
            }

        }
    }
}

@Composable
fun SingleButtonDialogComponent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // End padding together with Arrangement.End keeps the button against the right edge with a
    // small gap.
    Row(
        modifier = modifier
            .height(Dimens.dialogHeaderFooterHeight)
            .fillMaxWidth()
            .background(colorResource(R.color.dialog_header_footer_bg))
            .padding(end = dimensionResource(R.dimen.spacing_s)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button background matches the bar, so only its text colour marks it as tappable.
        Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.dialog_header_footer_bg),
                contentColor = colorResource(R.color.fs_text_lo_contrast_color)
            )
        ) {
            Text(
                text = text.uppercase(),
                style = LsTheme.typography.main.overline1Bold
            )
        }
    }
}
