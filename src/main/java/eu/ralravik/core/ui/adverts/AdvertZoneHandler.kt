/*
 * Shows a banner ad inside an AdvertZone, falling back through a queue of ad networks until one
 * works. display starts a coroutine that waits for the front network's SDK to report ready, and
 * then showBanner builds that network's ad view, attaches it and lays it out with a ConstraintSet,
 * optionally below a notice title. When the ad view reports failure, tryNext tears the banner
 * down, drops the front network and calls display again with the next one. The isDisplayed flag is
 * shared by these paths and stops a second banner from being added while one is shown.
 */
package eu.ralravik.core.ui.adverts

import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.databinding.AdvertZoneBinding
import eu.ralravik.multiplatform.adverts.AdProvider
import eu.ralravik.multiplatform.adverts.AdZoneType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AdvertZoneHandler(
    private val adNetworks: ArrayDeque<AdvertZoneHandler.Holder>,
    private val config: Config,
    private val debugMode: DebugMode,
    private val wrapperView: AdvertZone,
    private val binding: AdvertZoneBinding,
    dispatchers: Dispatchers,
    private val adViewId: Int = View.generateViewId(),
    private val constraintSet: ConstraintSet = ConstraintSet(),
    private val scope: CoroutineScope = CoroutineScope(dispatchers.main),
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job = { block ->
        scope.launch(
            block = block
        )
    }
) {
    private var isDisplayed = false

    fun showBanner(adUnitId: String, adZoneType: AdZoneType) {
        // Always works with the front network; an empty queue means no network is left, so nothing
        // is shown.
        val holder = adNetworks.firstOrNull() ?: return

        if (isDisplayed) return

        if (!holder.adProvider.isAdUnitIdValid(adUnitId)) return

        if (debugMode.isAdsInfo) {
            Toast.makeText(
                wrapperView.context,
                "Show ${adZoneType} ${holder.name}\n${adUnitId}",
                Toast.LENGTH_LONG
            ).show()
        }

        // The callback is how a failing network hands over to the next one in the queue.
        val adView = holder.adViewProvider.getAdView(adUnitId, wrapperView) { tryNext(adZoneType) }
        adView.id = adViewId
        adView.layoutParams = ViewGroup.LayoutParams(
            wrapperView.resources.getDimension(R.dimen.ad_banner_width).toInt(),
            wrapperView.resources.getDimension(R.dimen.ad_banner_height).toInt()
        )

        wrapperView.addView(adView)

        // clone starts from the wrapper's current constraints, so the rules added below extend the
        // existing layout.
        constraintSet.clone(wrapperView)
        constraintSet.connect(adView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(adView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        val configNotice = config.features.adsNotice.get()

        // With a notice, the title and the ad are linked top to bottom, the title is pinned to the
        // parent top and its end is aligned with the ad's end; without one, the title is hidden.
        if (configNotice.isNotEmpty()) {
            constraintSet.connect(
                binding.adTitle.id,
                ConstraintSet.END,
                adView.id,
                ConstraintSet.END
            )
            constraintSet.connect(binding.adTitle.id, ConstraintSet.BOTTOM, adView.id, ConstraintSet.TOP)

            constraintSet.connect(adView.id, ConstraintSet.TOP, binding.adTitle.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                binding.adTitle.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )

            binding.adTitle.visibility = View.VISIBLE
            binding.adTitle.text = configNotice
        } else {
            binding.adTitle.visibility = View.GONE
        }

        constraintSet.applyTo(wrapperView)

        isDisplayed = true
    }

    private fun tryNext(adZoneType: AdZoneType) {
        // destroy runs before removeFirst, so the view provider that gets destroyed belongs to the
        // failing network.
        destroy()
        adNetworks.removeFirst()
        display(adZoneType)
    }

    fun destroy() {
        // Cancels a pending initSdkFlow collection, so a torn-down zone does not show a banner
        // later.
        scope.coroutineContext.cancelChildren()
        isDisplayed = false
        adNetworks.firstOrNull()?.adViewProvider?.destroy()

        // Only the child at ADVIEW_CHILD_INDEX is removed, which is where addView appends the ad
        // when the wrapper holds exactly one earlier child.
        if (wrapperView.getChildAt(ADVIEW_CHILD_INDEX) != null) {
            wrapperView.removeView(wrapperView.getChildAt(ADVIEW_CHILD_INDEX))
        }
    }

    fun display(adZoneType: AdZoneType) {
        if (isDisplayed) return

        adNetworks.firstOrNull()?.let { holder ->
            val provider = holder.adProvider

            launcher {
                // Each true emission calls showBanner, but its isDisplayed check ignores repeats
                // once a banner is up.
                provider.initSdkFlow().collect {
                    if (it) {
                        showBanner(
                            provider.getAdUnitId(adZoneType),
                            adZoneType
                        )
                    }
                }
            }
        }
    }

    // One entry in the fallback queue; name is used only in the debug toast.
    class Holder(
        val adProvider: AdProvider,
        val adViewProvider: AdViewProvider,
        val name: String
    )

    companion object {
        private const val ADVIEW_CHILD_INDEX = 1
    }
}
