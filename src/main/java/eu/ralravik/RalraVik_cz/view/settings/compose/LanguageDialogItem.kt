/*
 * Draws one row of a language picker: a full-width clickable row with a flag image and a title,
 * followed by an optional divider. The caller owns the selection state and the click handling, and
 * the row only reflects isSelected through its background colour, a leading indicator bar and bold
 * title text. The preview functions render the same German entry in unselected and selected states
 * inside LsTheme.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme

/**
 * Language item display content
 * @param title is the language item title to display
 * @param flagResourceId is the resource for flag icon
 * @param isSelected is the boolean flag indicating if the item is currently selected
 * @param showDelimiter flag to display bottom delimiter
 * @param itemClickAction callback on item click
 * @param modifier is the [Modifier] to be applied to this item
 */
@Suppress("LongMethod")
@Composable
fun LanguageItem(
    title: String,
    flagResourceId: Int,
    isSelected: Boolean,
    showDelimiter: Boolean,
    itemClickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column only stacks the fixed-height row above the optional divider, so the divider sits
    // below the row's background and click area rather than inside them.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before clickable in the modifier chain, so the click ripple is
        // drawn on top of the selection colour and covers the full row height.
        Row(
            modifier = Modifier
                .height(dimensionResource(R.dimen.settings_row_height))
                .fillMaxWidth()
                .background(
                    color = colorResource(
                        if (isSelected) {
                            // Selected rows take the highlight colour, while unselected rows blend
                            // into the dialog background.
                            R.color.selected_list_item
                        } else {
                            R.color.dialog_bg
                        }
                    )
                )
                .clickable(
                    onClick = itemClickAction
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar exists only when selected, and the row arranges children from the start. The
            // flag's start padding is therefore measured from the bar's end, so a selected flag
            // sits further right by the bar's width.
            if (isSelected) {
                // Only the end corners are rounded, so the bar stays flush with the row's start
                // edge. The semantics description gives tests a node to locate.
                Box(
                    modifier = Modifier
                        .clip(
                            shape = RoundedCornerShape(
                                topEnd = dimensionResource(R.dimen.selected_list_item_indicator_corners),
                                bottomEnd = dimensionResource(R.dimen.selected_list_item_indicator_corners)
                            )
                        )
                        .height(dimensionResource(R.dimen.list_indicator_height))
                        .width(dimensionResource(R.dimen.list_indicator_width))
                        .background(colorResource(R.color.change_sport_indicator))
                        .semantics { contentDescription = "SelectedIndicator" }
                )
            }
            // The flag width comes from a shared Dimens constant rather than a resource, so every
            // row's title starts at the same offset.
            Image(
                painter = painterResource(flagResourceId),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_xl))
                    .width(Dimens.settingsListFlagWidth)
            )
            // The line height is overridden on a copy of the chosen style, so bold and regular
            // titles keep the same line spacing and the row does not jump when selection changes.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_l)),
                style = when (isSelected) {
                    true -> LsTheme.typography.main.body2Bold
                    false -> LsTheme.typography.main.body2Regular
                }.copy(
                    lineHeight = Dimens.lineHeightXxs
                )
            )
        }
        // When this is false, the column ends directly after the row. The "Divider" description
        // lets tests assert that it is present.
        if (showDelimiter) {
            Divider(
                color = colorResource(R.color.row_delimiter),
                modifier = Modifier.semantics { contentDescription = "Divider" }
            )
        }
    }
}

/**
 * Renders an unselected row with its divider, using the German flag drawable.
 */
@LsPreview
@Composable
fun PreviewLanguageItem() {
    LsTheme {
        LanguageItem(
            title = "Deutsch",
            flagResourceId = eu.ralravik.RalraVik_cz.R.drawable.lang_de,
            isSelected = false,
            showDelimiter = true,
            itemClickAction = {}
        )
    }
}

@LsPreview
@Composable
fun PreviewLanguageItemDark() {
    LsTheme {
        LanguageItem(
            title = "Deutsch",
            flagResourceId = eu.ralravik.RalraVik_cz.R.drawable.lang_de,
            isSelected = false,
            showDelimiter = true,
            itemClickAction = {}
        )
    }
}

/**
 * Renders the selected variant, which shows the indicator bar, the highlight background and the
 * bold title.
 */
@LsPreview
@Composable
fun PreviewLanguageItemSelected() {
    LsTheme {
        LanguageItem(
            title = "Deutsch",
            flagResourceId = eu.ralravik.RalraVik_cz.R.drawable.lang_de,
            isSelected = true,
            showDelimiter = true,
            itemClickAction = {}
        )
    }
}

@LsPreview
@Composable
fun PreviewLanguageItemSelectedDark() {
    LsTheme {
        LanguageItem(
            title = "Deutsch",
            flagResourceId = eu.ralravik.RalraVik_cz.R.drawable.lang_de,
            isSelected = true,
            showDelimiter = true,
            itemClickAction = {}
        )
    }
}
