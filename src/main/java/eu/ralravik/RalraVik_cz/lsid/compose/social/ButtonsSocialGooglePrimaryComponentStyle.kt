/*
 * Icon start padding, in dp, for the Google primary social button.
 */
package eu.ralravik.RalraVik_cz.lsid.compose.social

import androidx.compose.ui.unit.dp

internal object ButtonsSocialGooglePrimaryComponentStyle {
    val iconPaddingStart = 4.dp
}
