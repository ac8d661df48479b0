/*
 * Draws a row ending with a right-aligned participant name and an optional flag image taken from a
 * drawable id in the model. It reads LsTheme colours and type, so it must sit inside LsTheme, as
 * the preview does.
 */
package eu.ralravik.RalraVik_cz.composeComponents.matchInformation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel

/**
 * The sample model includes a flag, so the preview renders the image branch as well as the name.
 */
@Preview(name = "MatchInformationRowRightContentComponent")
@Composable
private fun ItemPreview() {
    LsTheme {
        MatchInformationRowRightContentComponent(
            MatchInformationRowRightContentComponentModel("Halden T", R.drawable.country_flag_100)
        )
    }
}

@Composable
fun MatchInformationRowRightContentComponent(
    model: MatchInformationRowRightContentComponentModel,
    modifier: Modifier = Modifier
) {

    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill set to false lets the name take at most the width left after the
        // spacer and flag, so a long name shrinks instead of pushing the flag off the row.
        Text(
            text = model.name,
            modifier = Modifier.weight(1f, false),
            color = LsTheme.colors.core.contentPrimary,
            textAlign = TextAlign.End,
            style = LsTheme.typography.main.caption2Regular
        )
        // The spacer is added even when the flag is null, so the row then ends with a small gap
        // after the name.
        Spacer(modifier = Modifier.width(LsDimensions.spacing.extraSmallSpacing))
        model.flag?.let {
            // The test tag lets UI tests find the flag, and the null content description gives the
            // image no spoken label.
            Image(
                modifier = Modifier
                    .width(MatchInformationRowRightContentComponentStyle.flagWidth)
                    .testTag("FLAG_TAG"),
                painter = painterResource(id = it),
                contentDescription = null
            )
        }
    }
}
