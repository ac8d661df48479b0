/*
 * Renders an account settings section: a spaced header, a registration-date row framed by
 * dividers, and arrow rows that hand a terms or contract URL to the caller's goToUrl callback when
 * tapped. The public composable wraps everything in LsTheme, so the private helpers below read
 * typography and colors from that theme. The contract row appears only when Terms carries a
 * non-null contractUrl. Opening the URL is left to the caller; this code only chooses which URL to
 * pass.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.lsid.data.Terms
import eu.ralravik.RalraVik_cz.view.settings.SettingsRowItemArrow
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import eu.ralravik.core.ui.components.headers.HeadersListComponent
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun AccountSettingsComponent(
    terms: Terms,
    touUrl: String,
    goToUrl: (String) -> Unit,
) = LsTheme {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_xl)))
        HeadersListComponent(title = stringResource(R.string.PHP_TRANS_USER_ACCOUNT_INFO))
        Divider(
            thickness = dimensionResource(R.dimen.borderThin),
            color = colorResource(R.color.row_delimiter),
        )
        // The registration date is shown exactly as the string held in Terms, with no formatting
        // here.
        RegistrationRow(terms.registrationDate)
        Divider(
            thickness = dimensionResource(R.dimen.borderThin),
            color = colorResource(R.color.row_delimiter),
        )
        // This row opens the initially approved terms URL from Terms, while the next row opens the
        // touUrl parameter, so the current terms link comes from the caller rather than from
        // Terms.
        SettingsRowItemArrow(
            SettingsItemModel(
                iconId = R.drawable.icon_05_settings_document,
                itemTitle = stringResource(R.string.PHP_TRANS_USER_VALIDITY_DATE),
                clickAction = { goToUrl(terms.initialApprovedTouUrl) }
            ),
        )
        SettingsRowItemArrow(
            SettingsItemModel(
                iconId = R.drawable.icon_05_settings_document,
                itemTitle = stringResource(R.string.PHP_TRANS_USER_CURRENT_TERMS_TITLE),
                clickAction = { goToUrl(touUrl) }
            ),
        )
        // Copying the property into a local val lets Kotlin smart-cast it to non-null, so the
        // click lambda can pass a plain String to goToUrl.
        val contractUrl = terms.contractUrl
        if (contractUrl != null) {
            // The test tag lets UI tests check whether this optional row was emitted.
            SettingsRowItemArrow(
                SettingsItemModel(
                    iconId = R.drawable.icon_05_settings_document,
                    itemTitle = stringResource(R.string.PHP_TRANS_USER_ACCOUNT_CONFIRMATION),
                    clickAction = { goToUrl(contractUrl) }
                ),
                modifier = Modifier.testTag(AccountSettingsComponentTestTags.CONTRACT_SETTINGS_ROW),
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // The preview uses a fixed date, empty strings and a no-op goToUrl, so tapping a row does
    // nothing.
    AccountSettingsComponent(
        Terms("11. 9. 1996", "", ""), "", {}
    )
}

@Composable
private fun RegistrationRow(
    date: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A colon is appended to the localized label text.
        SettingsText(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_xl)),
            text = "${stringResource(R.string.PHP_TRANS_USER_REGISTRATION_DATE)}:",
        )
        // The weighted spacer takes all free width, which pushes the date to the end of the row
        // while the label stays at the start.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        Text(
            text = date,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_xl)),
            style = LsTheme.typography.main.caption2Bold.copy(
                lineHeight = AccountSettingsComponentStyle.textLineHeight,
            ),
            color = LsTheme.colors.core.contentTertiary,
        )
    }
}

@Composable
private fun SettingsText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // A fixed height followed by wrapContentHeight centers the text vertically within that height
    // instead of placing it at the top.
    Text(
        text = text,
        modifier = modifier
            .height(AccountSettingsComponentStyle.textHeight)
            .wrapContentHeight(Alignment.CenterVertically),
        style = LsTheme.typography.main.body2Regular,
    )
}
