/*
 * Renders a full-width age verification banner that switches between a collapsed one-line row and
 * an expanded panel with a title, a message and two buttons. AgeVerificationBox keeps the expanded
 * flag as local remembered state, seeded from the model, and hands one toggle lambda to both
 * variants. Tapping the collapsed row opens the panel. Either button in the panel first passes the
 * current time in epoch seconds to the model's matching callback and then toggles the state, which
 * closes the panel. Every visible text comes from string resource ids held in the model's
 * ageVerificationStrings.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import java.util.Locale

@Composable
fun AgeVerificationBox(
    ageVerificationModel: AgeVerificationModel,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so the model's expanded value is read only on first composition; a
    // later model passed to the same call site with a different expanded value does not change the
    // shown state.
    val expandedStateHolder = remember { mutableStateOf(ageVerificationModel.expanded) }
    var expandedState by expandedStateHolder
    // Keyed on the holder, which remember keeps as the same object across recompositions, so both
    // children receive the same lambda instance each time.
    val expandedStateCallback = remember(expandedStateHolder) {
        { expandedState = !expandedState }
    }
    LsTheme {
        Column(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = LsTheme.colors.core.badgeTertiaryBg)
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    end = dimensionResource(R.dimen.spacing_xl),
                    top = dimensionResource(R.dimen.spacing_xl),
                    bottom = 18.dp,
                )
        ) {
            // Only one variant is composed at a time; toggling swaps one for the other inside the
            // same padded, tinted Column.
            if (expandedState) {
                ExpandedAgeVerificationBox(
                    title = stringResource(id = ageVerificationModel.ageVerificationStrings.expandedTitle),
                    message = stringResource(id = ageVerificationModel.ageVerificationStrings.message),
                    expandedStateChange = expandedStateCallback,
                    negativeCallback = ageVerificationModel.negativeCallback,
                    btnTextNegative = stringResource(id = ageVerificationModel.ageVerificationStrings.negativeButton),
                    positiveCallback = ageVerificationModel.positiveCallback,
                    btnTextPositive = stringResource(id = ageVerificationModel.ageVerificationStrings.positiveButton),
                )
            } else {
                // The collapsed variant takes the whole model because it resolves its own
                // collapsedTitle string, while the expanded one receives already resolved strings.
                CollapsedAgeVerificationBox(ageVerificationModel, expandedStateCallback)
            }
        }
    }
}

@Composable
private fun ButtonRow(
    negativeCallback: (timestamp: Long) -> Unit,
    expandedStateChange: () -> Unit,
    btnTextNegative: String,
    positiveCallback: (timestamp: Long) -> Unit,
    btnTextPositive: String
) {
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // This shared shape is used only by the negative button; the positive button builds an
        // equal shape on its own.
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.corners_radius_large))
        // The callback gets whole seconds from integer division of milliseconds, for example
        // 1700000000123 / 1000 gives 1700000000. It runs before expandedStateChange, so the report
        // happens first and the box collapses after it.
        Button(
            onClick = {
                negativeCallback(System.currentTimeMillis() / 1000)
                expandedStateChange()
            },
            Modifier
                .wrapContentWidth()
                .padding(end = dimensionResource(id = R.dimen.spacing_l)),
            elevation = null,
            shape = shape,
            contentPadding = PaddingValues(all = 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                disabledBackgroundColor = Color.White,
            )
        ) {
            Text(
                text = btnTextNegative,
                color = LsTheme.colors.core.contentPrimary,
                fontWeight = FontWeight.Bold,
                style = LsTheme.typography.main.subtitle2,
            )
        }

        // Unlike the negative button, this one keeps the default content padding and has a 28dp
        // minimum height instead of an end padding.
        Button(
            onClick = {
                positiveCallback(System.currentTimeMillis() / 1000)
                expandedStateChange()
            },
            Modifier
                .defaultMinSize(minHeight = 28.dp),
            elevation = null,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corners_radius_large)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LsTheme.colors.core.buttonHighlightLive,
                disabledBackgroundColor = LsTheme.colors.core.contentGray,
            )
        ) {
            Text(
                text = btnTextPositive.uppercase(Locale.ROOT),
                modifier = Modifier.wrapContentWidth(),
                style = LsTheme.typography.main.overline1Bold,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
        }
    }
}

@Composable
private fun CollapsedAgeVerificationBox(
    model: AgeVerificationModel,
    click: () -> Unit
) {
    // The clickable modifier covers the whole row, text and icon alike, so any tap on it expands
    // the box.
    Row(
        Modifier
            .clickable(onClick = click)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width the icon does not need, which keeps the icon at the
        // row's end.
        Text(
            text = stringResource(id = model.ageVerificationStrings.collapsedTitle),
            modifier = Modifier
                .weight(1f),
            style = LsTheme.typography.main.body2Regular,
            color = LsTheme.colors.core.contentPrimary
        )
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title text.
        Icon(
            painter = painterResource(id = R.drawable.icon_01_action_forward),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .wrapContentHeight()
        )
    }

}

@Composable
private fun ExpandedAgeVerificationBox(
    title: String,
    message: String,
    expandedStateChange: () -> Unit,
    negativeCallback: (timestamp: Long) -> Unit,
    btnTextNegative: String,
    positiveCallback: (timestamp: Long) -> Unit,
    btnTextPositive: String
) {
    // These three children have no container of their own, so they stack vertically inside the
    // caller's Column.
    Text(
        text = title,
        color = LsTheme.colors.core.contentPrimary,
        style = LsTheme.typography.titles.h2
    )
    Text(
        text = message,
        color = LsTheme.colors.core.contentPrimary,
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_m)),
        style = LsTheme.typography.main.body2Regular
    )
    ButtonRow(
        negativeCallback = negativeCallback,
        expandedStateChange = expandedStateChange,
        btnTextNegative = btnTextNegative,
        positiveCallback = positiveCallback,
        btnTextPositive = btnTextPositive
    )
}

//PREVIEW

@Preview
@Composable
private fun PreviewAgeVerification_collapsed() {
    // Preview of the initial collapsed state using the Spain18 strings.
    AgeVerificationBox(AgeVerificationModel(AgeVerificationStrings.Spain18, false))
}

@Preview
@Composable
private fun PreviewAgeVerification_expanded() {
    // Same strings as the collapsed preview, but starting expanded to show the title, message and
    // button row.
    AgeVerificationBox(AgeVerificationModel(AgeVerificationStrings.Spain18, true))
}
