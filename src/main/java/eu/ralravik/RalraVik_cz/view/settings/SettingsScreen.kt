/*
 * Compose pieces for a settings list: rows made of an icon, a title and trailing content supplied
 * by the caller, plus a language row that shows a flag. SettingsRowItemArrow passes an arrow image
 * as trailing content to SettingsRowItem. SettingsRowItem puts SettingsRow inside a themed column
 * and draws a divider below it. SettingsRow lays out the icon and title on the left, sends taps to
 * the model's optional click action, and draws the trailing content last. LanguagePickerRow stands
 * on its own and gets its flag drawable from a resolver using the language's flag id.
 */
package eu.ralravik.RalraVik_cz.view.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.config.languages.AppLanguage

/**
 * Takes the full height its parent allows but only the width its content needs. The resolver
 * defaults to the CountryFlagResolverImpl object, so a caller can pass another instance of that
 * type.
 */
@Composable
fun LanguagePickerRow(
    appLanguage: AppLanguage,
    modifier: Modifier = Modifier,
    countryFlagResolver: CountryFlagResolverImpl = CountryFlagResolverImpl,
) {
    LsTheme {
        Row(
            modifier = modifier
                .fillMaxHeight()
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The resolver turns the language's flagId into the drawable resource that
            // painterResource loads, so flagId must map to an existing drawable.
            Image(
                painter = painterResource(countryFlagResolver.resolve(appLanguage.flagId)),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.spacing_m))
                    .width(Dimens.settingsItemFlagWidth)
                    .wrapContentHeight(),
            )
            Text(
                modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_xl)),
                text = appLanguage.languageTitle,
                style = LsTheme.typography.main.body2Bold,
                color = colorResource(R.color.fs_support_3),
            )
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun PreviewSettingsRowItemArrow() {
    // Preview sample with a real settings icon, a placeholder title and a click action that does
    // nothing.
    SettingsRowItemArrow(
        model = SettingsItemModel(
            R.drawable.icon_05_settings_impressum,
            "Title",
            clickAction = { }
        )
    )
}

@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun PreviewLanguagePickerRow() {
    // Preview sample built from fixed constructor values only; it renders the flag that the
    // resolver returns for that id.
    LanguagePickerRow(
        appLanguage = AppLanguage(62, "Language")
    )
}

/**
 * The caller chooses which text to show by passing a null or non-null annotated title.
 */
@Composable
private fun SettingsRowTitle(
    titleAnnotated: AnnotatedString?,
    title: String,
) {
    // Built once so both branches below get the same start and vertical spacing.
    val modifier = Modifier
        .padding(
            start = dimensionResource(id = R.dimen.spacing_l),
            top = dimensionResource(id = R.dimen.spacing_m),
            bottom = dimensionResource(id = R.dimen.spacing_m),
        )
    // The annotated title takes precedence over the plain one
    if (titleAnnotated != null) {
        Text(
            modifier = modifier,
            text = titleAnnotated,
            style = LsTheme.typography.main.body2Regular,
        )
    } else {
        Text(
            modifier = modifier,
            text = title,
            style = LsTheme.typography.main.body2Regular,
        )
    }
}

@Composable
private fun SettingsRow(
    model: SettingsItemModel,
    rightSideContent: @Composable (() -> Unit),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(
                minHeight = 47.dp,
            )
            .clickableWithLsRippleEffect {
                // clickAction is nullable, so the row stays clickable, but a model without an
                // action makes a tap do nothing.
                model.clickAction?.invoke()
            }
            .semantics { testTag = "SettingsRow" },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill set to false lets the icon and title group shrink to the space the
        // trailing content leaves, without stretching past its own width. A long title therefore
        // wraps instead of pushing the trailing content out of the row, and SpaceBetween keeps
        // that content at the end.
        Row(
            modifier = Modifier.weight(1f, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(model.iconId),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_xl))
                    .size(Dimens.settingsIconSize),
            )
            SettingsRowTitle(titleAnnotated = model.itemTitleAnnotated, title = model.itemTitle)
        }
        // Invoked last inside the outer row, so whatever the caller supplies is placed at the
        // right edge.
        rightSideContent.invoke()
    }
}

/**
 * The caller's modifier goes on the outer column, not the clickable row. The column's minimum
 * height comes from a dimension resource, while the inner row has its own fixed 47 dp minimum.
 */
@Composable
fun SettingsRowItem(
    model: SettingsItemModel,
    rightSideContent: @Composable (() -> Unit),
    modifier: Modifier = Modifier,
) {
    LsTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(R.dimen.settings_row_height)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsRow(
                model = model,
                rightSideContent = rightSideContent,
            )
            // Drawn under every row, so consecutive items are separated by a thin line.
            Divider(
                color = colorResource(R.color.row_delimiter),
                thickness = dimensionResource(R.dimen.borderThin),
            )
        }
    }
}

/**
 * Shortcut for the usual navigation row: the trailing content is a forward arrow tinted with
 * fs_support_3, the same colour LanguagePickerRow uses for its title.
 */
@Composable
fun SettingsRowItemArrow(
    model: SettingsItemModel,
    modifier: Modifier = Modifier,
) {
    SettingsRowItem(
        model = model,
        rightSideContent = {
            Image(
                painter = painterResource(R.drawable.ic_general_arrow_forward),
                contentDescription = "",
                modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_l)),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.fs_support_3)),
            )
        },
        modifier = modifier,
    )
}
