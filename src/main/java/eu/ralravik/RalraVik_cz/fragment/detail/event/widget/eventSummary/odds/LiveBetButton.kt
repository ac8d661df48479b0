/*
 * Draws one flat, rounded button centred in a full-width row, inviting a live bet. A press calls
 * the optional onClick callback with no bet type and the LIVE_BUTTON view type. The row, the
 * button and the label each carry their own fixed English content description.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import java.util.Locale

/**
 * If onClick is null, the button is still shown and still takes presses, but a press does nothing.
 */
@Composable
fun LiveBetButton(
    onClick: ((EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType) -> Unit)?,
) {
    LsTheme {
        val spacingXl = dimensionResource(id = R.dimen.spacing_xl)
        // The sides use spacing_xl, the top uses spacing_l and the bottom is zero.
        // semantics(false) does not merge the children, so the button and the label keep their own
        // accessibility nodes under the row's description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = spacingXl,
                    end = spacingXl,
                    bottom = 0.dp,
                    top = dimensionResource(id = R.dimen.spacing_l)
                )
                .semantics(false) { contentDescription = "Live Bet Button row" },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Default and pressed elevation are both zero, so the button never lifts or casts a
            // shadow, even while pressed. Its height comes from small_btn_layout_height, its
            // corner radius from Dimens.oddsRadius, and its background from the
            // odds_button_live_text_selector color resource.
            Button(
                onClick = { onClick?.invoke(null, EventSummaryOddsActions.ViewType.LIVE_BUTTON) },
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.small_btn_layout_height))
                    .semantics(false) { contentDescription = "Live Bet Button" },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.odds_button_live_text_selector)
                ),
                shape = RoundedCornerShape(Dimens.oddsRadius),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
            ) {
                LiveBetButtonContent()
            }
        }
    }
}

/**
 * The button's label, upper-cased with the device default locale. Its content description is a
 * fixed English string that stays the same whatever language the label is in.
 */
@Composable
private fun LiveBetButtonContent() {
    Text(
        text = stringResource(R.string.PHP_TRANS_PORTABLE_ODDS_BUTTON_BET_ON_LIVE).uppercase(Locale.getDefault()),
        modifier = Modifier.semantics { contentDescription = "Live Bet Button Text" },
        color = LsTheme.colors.core.contentWhite,
        style = LsTheme.typography.main.overline1Bold
    )
}
