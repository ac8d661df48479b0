/*
 * Renders one match statistic as a centred title, the home and away values at the two edges with
 * optional extra values under them, and beneath them two bars that meet in the middle.
 * MatchStatisticsComponent applies LsTheme and outer padding, then stacks Texts above
 * ProgressBars. Texts works out once whether either side has an extra value and passes that flag
 * to both ValueText calls, so the two sides get the same spacing. Each bar draws a full-width
 * surface track, then a filled part whose width comes from that side's percentage and whose colour
 * comes from isBiggerValue.
 */
package eu.ralravik.RalraVik_cz.components.match

import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel

@Composable
fun MatchStatisticsComponent(
    matchStatisticsComponentModel: MatchStatisticsComponentModel,
    modifier: Modifier = Modifier
) {
    LsTheme {
        // Texts is emitted before ProgressBars so the labels sit above the bars.
        // Arrangement.Bottom pushes both to the bottom when the caller's modifier gives the column
        // more height than they need.
        Column(
            modifier = modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_xl),
                    top = dimensionResource(R.dimen.spacing_m),
                    end = dimensionResource(R.dimen.spacing_xl),
                    bottom = dimensionResource(R.dimen.spacing_m)
                ),
            verticalArrangement = Arrangement.Bottom
        ) {
            Texts(
                matchStatisticsComponentModel,
            )
            ProgressBars(matchStatisticsComponentModel)
        }
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    LsTheme {
        // Sample data marks home as the bigger side, so the preview shows the win and loss bar
        // colours next to each other in both light and dark themes.
        MatchStatisticsComponent(
            matchStatisticsComponentModel = MatchStatisticsComponentModel(
                title = "Attacks",
                home = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                    value = "784",
                    extraValue = "43%",
                    isBiggerValue = true,
                    percentage = 0.6f
                ),
                away = MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                    value = "784",
                    extraValue = "235%",
                    isBiggerValue = false,
                    percentage = 0.3f
                )
            )
        )
    }
}

@Composable
private fun ProgressBars(
    model: MatchStatisticsComponentModel,
) {
    Row {
        // The home bar is turned around so that it fills towards the centre
        StatisticsProgressIndicator(
            model.home,
            Modifier
                .weight(1f)
                .rotate(180f)
        )
        // This xs-wide gap is the only space between the two bars at the centre. Both bars have
        // weight(1f), so they split the remaining width equally.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(R.dimen.spacing_xs))
        )

        StatisticsProgressIndicator(
            model.away,
            Modifier
                .weight(1f)
        )
    }
}

@Composable
private fun StatisticsProgressIndicator(
    model: MatchStatisticsComponentModel.StatisticsOneSideDataModel,
    modifier: Modifier
) {
    // The bar's height comes from EventStatisticsRowStyle rather than from the content. Box stacks
    // its children, so the second Row is painted over the first.
    Box(
        modifier = modifier
            .height(EventStatisticsRowStyle.progressBarHeight)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(R.color.surface),
                    RoundedCornerShape(dimensionResource(R.dimen.corners_radius_tiny))
                )
        ) {}
        // fillMaxWidth takes a fraction, so a percentage of 0.6f fills 60% of the track. On the
        // home side the 180° rotation makes that 60% grow from the right edge, next to the centre.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(model.percentage)
                .background(
                    getProgressColor(model.isBiggerValue),
                    RoundedCornerShape(dimensionResource(R.dimen.corners_radius_tiny))
                )
        ) {}
    }
}

@Composable
private fun Texts(model: MatchStatisticsComponentModel) {
    // This is true when at least one side has an extra value. For example, home "43%" with away
    // null still gives true, so both value texts drop their own bottom padding.
    val hasExtraValue = model.home.extraValue.hasExtraValue(model.away.extraValue)

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = model.title,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.spacing_s)),
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.main.caption2Bold
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null value leaves out this side's whole column, including its extra value. The bar
        // below is still drawn.
        model.home.value?.let { homeValue ->
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ValueText(homeValue, hasExtraValue, "HOME_VALUE")

                model.home.extraValue?.let {
                    ExtraValueText(
                        it,
                        "HOME_VALUE_EXTRA"
                    )
                }
            }
        }

        model.away.value?.let { awayValue ->
            Column(
                horizontalAlignment = Alignment.End
            ) {
                ValueText(awayValue, hasExtraValue, "AWAY_VALUE")

                model.away.extraValue?.let {
                    ExtraValueText(
                        it,
                        "AWAY_VALUE_EXTRA"
                    )
                }
            }
        }
    }
}

@Composable
private fun ValueText(
    value: String,
    hasExtraValue: Boolean,
    tag: String
) {
    // When neither side has an extra value, the value text carries the s bottom spacing itself.
    // Otherwise that spacing comes from ExtraValueText's xs bottom padding, and a side without an
    // extra value gets no bottom padding.
    val modifier = if (hasExtraValue) {
        Modifier
    } else {
        Modifier.padding(bottom = dimensionResource(R.dimen.spacing_s))
    }
    Text(
        text = value,
        modifier = modifier.testTag(tag),
        color = LsTheme.colors.core.contentSecondary,
        style = LsTheme.typography.main.caption2Bold
    )
}

@Composable
private fun ExtraValueText(value: String, tag: String) {
    Text(
        text = value,
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.spacing_xs))
            .testTag(tag),
        color = LsTheme.colors.core.contentSecondary,
        style = LsTheme.typography.main.overline3Bold
    )
}

/**
 * Each side's flag is read on its own, so both sides get the win colour if both are flagged true.
 */
@Composable
private fun getProgressColor(isBiggerValue: Boolean) =
    if (isBiggerValue) {
        colorResource(R.color.event_detail_statistics_bar_win)
    } else {
        colorResource(R.color.event_detail_statistics_bar_loss)
    }

/**
 * The receiver is the home extra value. Only nullness is checked, so an empty string still counts
 * as present.
 */
private fun String?.hasExtraValue(awayExtraValue: String?) =
    this != null || awayExtraValue != null
