/*
 * One indicator size, in dp, for account settings content.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.ui.unit.dp

internal object AccountSettingsContentStyle {
    val indicatorSize = 72.dp
}
