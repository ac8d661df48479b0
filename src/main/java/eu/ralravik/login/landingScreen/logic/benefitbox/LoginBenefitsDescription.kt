/*
 * Holds the string ids for the sign-up header's title and description. All three variants share
 * one description id and differ only in title, and getBenefitDescription picks one by start
 * destination.
 */
package eu.ralravik.login.landingScreen.logic.benefitbox

import androidx.annotation.StringRes
import eu.ralravik.login.R

sealed class LoginBenefitsDescription (@StringRes val title: Int, @StringRes val description: Int) {
    object AudioComment: LoginBenefitsDescription(title = R.string.PHP_TRANS_SIGN_UP_TO_LISTEN, description = R.string.PHP_TRANS_SIGN_UP_EXTRAS)
    object Preview: LoginBenefitsDescription(title = R.string.PHP_TRANS_SIGN_UP_TO_READ, description = R.string.PHP_TRANS_SIGN_UP_EXTRAS)
    object Settings: LoginBenefitsDescription(title = R.string.PHP_TRANS_SIGN_UP_TO_GET_MORE, description = R.string.PHP_TRANS_SIGN_UP_EXTRAS)
}
