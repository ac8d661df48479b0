/*
 * Lays out three LoginBenefitBoxComponent instances in a column that starts at the top and centres
 * them horizontally, wrapped as a composable that takes no arguments. Each box gets a different
 * benefits description and benefit list. The lists shrink from three benefits to two to one, so a
 * single render shows the box with each of these item counts.
 */
package eu.ralravik.login.landingScreen.components.benefitbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription

internal val loginBenefitBoxComponentLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginBenefitBoxComponent(
            benefitDescription = LoginBenefitsDescription.AudioComment,
            benefitsList = listOf(
                LoginBenefit.Favourites,
                LoginBenefit.Preview,
                LoginBenefit.FavouriteTeams
            ),
        )
        // An 8 dp spacer goes between each box and the next, so three boxes need two spacers.
        Spacer(modifier = Modifier.height(8.dp))
        LoginBenefitBoxComponent(
            benefitDescription = LoginBenefitsDescription.Preview,
            benefitsList = listOf(
                LoginBenefit.Favourites,
                LoginBenefit.Preview
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The last box has a single benefit, the smallest list passed here.
        LoginBenefitBoxComponent(
            benefitDescription = LoginBenefitsDescription.Settings,
            benefitsList = listOf(
                LoginBenefit.Favourites
            )
        )
    }
}
