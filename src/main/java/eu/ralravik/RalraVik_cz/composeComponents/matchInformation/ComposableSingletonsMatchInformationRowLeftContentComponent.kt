/*
 * Keeps one composable lambda that renders a MatchInformationRowLeftContentComponent with a fixed
 * icon and title, called without a modifier.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel

internal object ComposableSingletonsMatchInformationRowLeftContentComponent {
    internal val `lambda-1`: @Composable () -> Unit = {
        MatchInformationRowLeftContentComponent(
            MatchInformationRowLeftContentComponentModel(
                icon = R.drawable.icon_01_action_spectators,
                title = "Pocet divaku"
            )
        )
    }
}
