package eu.ralravik.login.landingScreen.components.benefitbox

import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefit
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitsDescription
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginFeatureBenefitList

/**
 * Sample content for the benefit box preview: the list a project without audio comments and
 * previews gets by default, under the default description.
 */
internal val PuntersTerritoryBenefits: List<LoginBenefit> =
    LoginFeatureBenefitList.AudioPreviewDisabledVariantDefault.benefitList

internal val puntersTerritoryBenefitsDescription: LoginBenefitsDescription = LoginBenefitsDescription.Settings
