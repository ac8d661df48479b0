/*
 * Keeps one composable lambda that renders a MatchInformationRowRightContentComponent holding a
 * long title and a flag icon.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel

internal object ComposableSingletonsMatchInformationRowRightContentComponent {
    /**
     * The width is fixed at 200dp, which is narrower than the 250dp used for the whole row, so the
     * long title must fit into a tighter space.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MatchInformationRowRightContentComponent(
            model = MatchInformationRowRightContentComponentModel(
                title = "Mestsky stadion v Ostrave - Vitkovicich (Ostrava - Vitkovice)",
                icon = R.drawable.country_flag_101
            ),
            modifier = Modifier.width(200.dp)
        )
    }
}
