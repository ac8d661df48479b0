/*
 * Renders one clickable, fixed-height table row for a team member: an optional country flag image
 * followed by the member's name on a single line. The caller owns the click behaviour, and the row
 * only reports the model's id back through onRowClicked. A private preview shows the row with and
 * without a flag inside the app theme.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel

/**
 * Stateless, so everything shown comes from model. The caller's modifier is applied first, so
 * caller sizing or spacing wraps the built-in width, height and click handling.
 */
@Composable
fun TableParticipantResultTeamMemberComponent(
    model: TableParticipantResultTeamMemberComponentModel,
    onRowClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(34.dp)
            .clickableWithLsRippleEffect {
                onRowClicked(model.id)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null flag skips the image entirely, so the name starts at the padding edge instead of
        // after a 20 dp icon plus a 4 dp gap.
        model.flag?.let { flag ->
            Image(
                painter = painterResource(id = flag),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 4.dp
                    )
                    .size(20.dp)
                    .testTag("COUNTRY_FLAG")
            )
        }

        // maxLines 1 with ellipsis keeps a long name from growing past the 34 dp row height.
        Text(
            text = model.name,
            color = LsTheme.colors.core.contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LsTheme.typography.main.caption2Regular,
        )
    }

}


@Composable
@Preview(showBackground = true)
private fun TableParticipantResultTeamMemberComponentPreview() {
    LsTheme {
        Column {
            // Both samples share id and name; only the flag differs (with and without).
            TableParticipantResultTeamMemberComponent(
                TableParticipantResultTeamMemberComponentModel(R.drawable.country_flag_100, "A. Sample", "1"),
                {})
            TableParticipantResultTeamMemberComponent(
                TableParticipantResultTeamMemberComponentModel(null, "A. Sample", "1"),
                {})
        }
    }
}
