/*
 * Fixes the ordered benefit lists that filterBenefitList can return, one object per flag state and
 * variant. Each list is built when its object is first used. Items keep the order written here.
 * Preview-enabled lists open with Preview, and disabled lists contain neither Preview nor
 * AudioCommentary.
 */
package eu.ralravik.login.landingScreen.logic.benefitbox

sealed class LoginFeatureBenefitList(val benefitList: List<LoginBenefit>) {
    object PreviewAudioComEnabledVariantDefault: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.Preview, LoginBenefit.AudioCommentary, LoginBenefit.FavouriteOnDevices)
    )

    object PreviewAudioComEnabledVariantB: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.Preview, LoginBenefit.AudioCommentary, LoginBenefit.Favourites)
    )

    object AudioEnabledVariantDefault: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.AudioCommentary, LoginBenefit.FavouriteOnDevices)
    )

    object AudioEnabledVariantB: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.AudioCommentary, LoginBenefit.Favourites)
    )

    /**
     * This is the only audio-only list with three items, trading the devices entry for team and
     * match favourites.
     */
    object AudioEnabledVariantC: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.AudioCommentary, LoginBenefit.FavouriteTeams, LoginBenefit.FavouriteMatches)
    )

    object AudioPreviewDisabledVariantDefault: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.FavouriteTeams, LoginBenefit.FavouriteMatches, LoginBenefit.FavouriteOnDevices)
    )

    /**
     * Each B list puts the single Favourites entry in place of FavouriteOnDevices, or here in
     * place of teams and matches.
     */
    object AudioPreviewDisabledVariantB: LoginFeatureBenefitList(
        benefitList = listOf(LoginBenefit.Favourites, LoginBenefit.FavouriteOnDevices)
    )
}
