/*
 * Carries the string resource ids and click handlers that fill one new-feature promo screen; a
 * null skipAction hides the skip button.
 */
package eu.ralravik.RalraVik_cz.view.promo.features

import androidx.annotation.StringRes
import eu.ralravik.RalraVik_cz.view.dialog.OnNewFeatureClickListener
import eu.ralravik.RalraVik_cz.view.dialog.OnNewFeatureCloseClickListener

data class NewFeaturePromoModel(
    @StringRes val contentTitle: Int,
    @StringRes val contentText: Int,
    @StringRes val actionText: Int,
    val action: OnNewFeatureClickListener,
    val skipAction: OnNewFeatureCloseClickListener?
)
