/*
 * Draws a full-width card with rounded corners and a highlight background. A centered title and
 * description sit at the top, and a row of benefit icons sits below them. The
 * LoginBenefitsDescription passes its two string resource ids to the private header. Each
 * LoginBenefit's icon and description go to LoginIconSetComponent. Spacing and padding values come
 * from LoginBenefitBoxStyle, and shapes, colors and typography come from LsTheme.
 */
package eu.ralravik.login.landingScreen.components.benefitbox

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.landingScreen.components.iconset.LoginIconSetComponent
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription

@Composable
fun LoginBenefitBoxComponent(
    benefitsList: List<LoginBenefit>,
    benefitDescription: LoginBenefitsDescription,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the highlight color stays inside the medium rounded
    // shape. In the other order, the corners would be painted square.
    Box(
        modifier = modifier
            .clip(LsTheme.shapes.medium)
            .background(LsTheme.colors.core.backgroundHighlight)
            .fillMaxWidth(),
    ) {
        // Only vertical padding is applied here, because the header and the benefit row each set
        // their own horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LoginBenefitBoxStyle.inBoxPaddingHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoginBenefitBoxHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LoginBenefitBoxStyle.inBoxPaddingWidthHeader,
                    ),
                title = benefitDescription.title,
                description = benefitDescription.description,
            )
            Spacer(
                modifier = Modifier
                    .height(LoginBenefitBoxStyle.spacing),
            )
            // Items are aligned to the top, so benefits of different heights start on the same
            // line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LoginBenefitBoxStyle.inBoxPaddingWidthBenefitList,
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Each benefit gets weight 1f, which splits the padded row width equally. Three
                // benefits each get a third of it. An empty list leaves the row with no children.
                benefitsList.forEach { benefit ->
                    LoginIconSetComponent(
                        benefit.icon,
                        benefit.description,
                        Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Both ids are resolved with stringResource during composition. The two texts share the accent
 * color and differ only in typography.
 */
@Composable
private fun LoginBenefitBoxHeader(
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = title),
            color = LsTheme.colors.foundation.accent,
            style = LsTheme.typography.titles.h3,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(LoginBenefitBoxStyle.headerSpacing),
        )
        Text(
            text = stringResource(id = description),
            color = LsTheme.colors.foundation.accent,
            style = LsTheme.typography.main.caption2Regular,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders the box inside LsTheme with a fixed benefit list and a fixed description.
 */
@Composable
fun PreviewLoginBlueBoxWithBenefits() {
    LsTheme {
        LoginBenefitBoxComponent(
            benefitsList = PuntersTerritoryBenefits,
            benefitDescription = puntersTerritoryBenefitsDescription,
        )
    }
}
