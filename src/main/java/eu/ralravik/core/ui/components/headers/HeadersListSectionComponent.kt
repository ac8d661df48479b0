/*
 * Draws list section header rows in Compose. The public default header upper-cases its texts and
 * passes them to a private row builder. That builder lays out an optional icon, a weighted title,
 * an optional weighted second title and a trailing subtitle. The odds header builds its own row
 * with theme colours and leaves its text as given. Both previews render the default header inside
 * LsTheme, one with a subtitle and one without.
 */
package eu.ralravik.core.ui.components.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionOddsComponentModel
import java.util.Locale

@Composable
@SmallDevicesPreviewLandscape
private fun ComponentTitleOnly() {
    LsTheme {
        HeadersListSectionDefaultComponent(
            HeadersListSectionComponentDefaultModel(
                title = "Festival della letteratura",
            )
        )
    }
}

@Composable
@SmallDevicesPreviewLandscape
private fun ComponentTitleSubtitle() {
    LsTheme {
        HeadersListSectionDefaultComponent(
            HeadersListSectionComponentDefaultModel(
                title = "Festival della letteratura",
                subtitle = "18:00",
            )
        )
    }
}

/**
 * The title and secondTitle each take weight 1f, so when both are shown they split the width left
 * after the unweighted subtitle in half. The subtitle keeps its natural width at the end.
 * secondTitle always uses fs_support_4, even when titleColor is overridden.
 */
@Composable
private fun HeadersListSectionComponentModel(
    title: String,
    subtitleTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LsTheme.typography.main.overline1Bold,
    titleColor: Color = colorResource(R.color.fs_support_4),
    secondTitle: String? = null,
    subtitle: String? = null,
    icon: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier
    ) {
        // The default icon is an empty lambda, so no leading content is drawn unless a caller
        // supplies one.
        icon()
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = titleColor,
            style = titleStyle
        )

        secondTitle?.let { title ->
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = colorResource(R.color.fs_support_4),
                style = titleStyle
            )
        }
        subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                color = colorResource(R.color.fs_support_4),
                style = subtitleTextStyle
            )
        }
    }
}

@Composable
fun HeadersListSectionDefaultComponent(
    model: HeadersListSectionComponentDefaultModel,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding in the chain, so the colour also fills the 16dp and
    // 6dp padded area. Locale.ROOT keeps the upper-casing the same whatever the device locale is.
    HeadersListSectionComponentModel(
        modifier = modifier.background(LsTheme.colors.core.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        title = model.title.uppercase(Locale.ROOT),
        subtitle = model.subtitle?.uppercase(Locale.ROOT),
        subtitleTextStyle = LsTheme.typography.main.overline1Bold
    )
}

@Composable
fun HeadersListSectionOddsComponent(
    model: HeadersListSectionOddsComponentModel,
    modifier: Modifier = Modifier
) {
    // The texts are not upper-cased here, and both are centred vertically in the row.
    Row(
        modifier = modifier.background(LsTheme.colors.core.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = model.title,
            color = LsTheme.colors.core.contentSecondary,
            style = LsTheme.typography.main.overline1Bold
        )
        // With a null subtitle, the weighted title alone fills the whole row width.
        model.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                color = LsTheme.colors.core.backgroundSupportMid,
                style = LsTheme.typography.main.overline6Regular
            )
        }

    }
}
