/*
 * Wraps the view-based AdvertZone in Compose and keeps the slot at zero height until the zone
 * reports itself visible. A remembered callback writes saved visibility state, and that state
 * picks wrapContentHeight or zero height for the modifier. The update lambda gives the callback
 * and zone type to the view before starting the load.
 */
package eu.ralravik.news.ad

import android.view.View
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import eu.ralravik.core.ui.adverts.AdVisibilityCallback
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.multiplatform.adverts.AdZoneType

const val LEGACY_AD_TAG = "LegacyAd"

@Composable
fun LegacyAdView(
    advertZoneType: AdZoneType,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the last reported visibility across configuration changes.
    val adVisible = rememberSaveable { mutableStateOf(false) }
    val adVisibilityCallback = remember {
        object : AdVisibilityCallback {
            override fun visibilityChanged(visibility: Int) {
                // Any other visibility, such as INVISIBLE or GONE, collapses the slot back to zero
                // height.
                adVisible.value = visibility == View.VISIBLE
            }
        }
    }

    // Collapse the ad to zero height until it reports being visible
    val adModifier = modifier
        .then(if (adVisible.value) Modifier.wrapContentHeight() else Modifier.height(0.dp))
        .testTag(LEGACY_AD_TAG)

    // Keyed on the callback and zone type, so a new zone type produces a new update lambda
    // instance.
    val update = remember(adVisibilityCallback, advertZoneType) {
        { view: AdvertZone ->
            view.adVisibilityCallback = adVisibilityCallback
            view.zoneType = advertZoneType
            // Loading starts only after the callback and zone type are set, so visibility changes
            // during loading reach the callback.
            view.startLoading()
        }
    }

    AndroidView(
        factory = { context ->
            AdvertZone(context)
        },

        update = update,
        modifier = adModifier,
    )
}
