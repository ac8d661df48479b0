/*
 * Supplies one composable block, held as a property of a singleton object, that draws the live-bet
 * label in white bold overline text. A caller places it inside a Row so that it becomes the
 * button's content.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import java.util.Locale

/**
 * The object creates the lambda once, so every caller gets the same instance. The text is
 * upper-cased with the device's default locale, so casing follows that locale's rules.
 */
internal object `ComposableSingletons$LiveBetButtonKt` {

    // Upper-cased "bet on live" label shown inside the live bet button.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.PHP_TRANS_PORTABLE_ODDS_BUTTON_BET_ON_LIVE).uppercase(Locale.getDefault()),
            modifier = Modifier.semantics { contentDescription = "Live Bet Button Text" },
            color = LsTheme.colors.core.contentWhite,
            style = LsTheme.typography.main.overline1Bold
        )
    }
}
