/*
 * Shows two team-member rows stacked in a Column inside LsTheme, one with a short name and one
 * with a very long name, so both layouts can be compared in the preview.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel

@Preview(name = "TableParticipantResultTeamMemberComponent")
@Composable
private fun TableParticipantResultTeamMemberComponentPreview() {
    LsTheme {
        Column {
            // The empty lambda makes tapping a row in the preview do nothing.
            TableParticipantResultTeamMemberComponent(
                TableParticipantResultTeamMemberComponentModel(R.drawable.country_flag_117, "NAME", ""),
                {}
            )
            // This name is far wider than the screen, which exercises how the row handles text
            // that cannot fit.
            TableParticipantResultTeamMemberComponent(
                TableParticipantResultTeamMemberComponentModel(
                    R.drawable.country_flag_123,
                    "SOME VERY LONG TEXT SOME VERY LONG TEXT SOME VERY LONG TEXT SOME VERY LONG TEXT SOME VERY LONG TEXT",
                    ""
                ),
                {}
            )
        }
    }
}
