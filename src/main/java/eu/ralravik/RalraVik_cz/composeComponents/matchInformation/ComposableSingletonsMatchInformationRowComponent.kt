/*
 * Holds two fixed composable lambdas. Each renders a MatchInformationRowComponent at 250dp width
 * with hard-coded sample data, one with left content and one without.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel

internal object ComposableSingletonsMatchInformationRowComponent {
    /**
     * Renders a row with an icon and a title on the left and a single right entry whose long title
     * has to fit within the 250dp width.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
    MatchInformationRowComponent(
        model = MatchInformationRowComponentModel(
        leftContent = MatchInformationRowLeftContentComponentModel(
            icon = R.drawable.icon_01_action_spectators,
            title = "Referree"
        ),
        rightContent = listOf(
            MatchInformationRowRightContentComponentModel(
                "Mestsky stadion v Ostrave - Vitkovicich (Ostrava - Vitkovice)",
                R.drawable.country_flag_100
            )
        )
        ),
        modifier = Modifier.width(250.dp)
    )
    }

    /**
     * Passes null as the left content, so the row shows only right entries. Here there are two
     * identical entries with the same flag icon.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
    MatchInformationRowComponent(
        model = MatchInformationRowComponentModel(
        leftContent = null,
        rightContent = listOf(
            MatchInformationRowRightContentComponentModel("Halden T",R.drawable.country_flag_100),
            MatchInformationRowRightContentComponentModel("Halden T",R.drawable.country_flag_100)
        )
        ),
        modifier = Modifier.width(250.dp)
    )
    }

}
