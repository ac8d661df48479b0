/*
 * Defines the closed set of benefit entries, each pairing a drawable id with a string id. These
 * two fields match the icon and description parameters of LoginIconSetComponent.
 * LoginFeatureBenefitList orders them into lists.
 */
package eu.ralravik.login.landingScreen.logic.benefitbox

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.ralravik.login.R

/**
 * Every subclass is an object, so each benefit is a singleton. Entries compare by identity, and a
 * when over the type can be exhaustive.
 */
sealed class LoginBenefit (@DrawableRes val icon: Int, @StringRes val description: Int) {
    object AudioCommentary: LoginBenefit(icon = R.drawable.ic_benefit_audio, description = R.string.PHP_TRANS_ENJOY_AUDIO_COMMENTARY)
    object Preview: LoginBenefit(icon = R.drawable.ic_benefit_previews, description = R.string.PHP_TRANS_READ_MATCH_PREVIEWS)
    object FavouriteOnDevices: LoginBenefit(icon = R.drawable.ic_benefit_favourite_devices, description = R.string.PHP_TRANS_FAVOURITES_ON_ALL_DEVICES)
    object Favourites: LoginBenefit(icon = R.drawable.ic_benefit_favourite_star, description = R.string.PHP_TRANS_SAVE_FAVORITES)
    object FavouriteTeams: LoginBenefit(icon = R.drawable.ic_benefit_favourite_teams, description = R.string.PHP_TRANS_SAVE_FAVORITE_TEAMS)
    object FavouriteMatches: LoginBenefit(icon = R.drawable.ic_benefit_favourite_games, description = R.string.PHP_TRANS_SAVE_FAVORITE_MATCHES)
}
