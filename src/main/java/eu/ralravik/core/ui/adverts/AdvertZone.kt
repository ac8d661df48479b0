/*
 * A Hilt-injected view that shows one ad zone. Its zone type comes from the XML type attribute,
 * and its provider comes from config, which picks the underage provider when that flag is set. The
 * layout starts hidden; startLoading checks the ads flag and device requirements, creates a
 * handler once and asks it to display the zone. Detaching from the window destroys the handler and
 * drops the visibility callback.
 */
package eu.ralravik.core.ui.adverts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.databinding.AdvertZoneBinding
import eu.ralravik.multiplatform.adverts.AdZoneType
import eu.ralravik.multiplatform.adverts.AdZoneTypeResolver
import javax.inject.Inject

@AndroidEntryPoint
class AdvertZone @JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_AdvertZone(context, attributeSet, defStyle) {

    @Inject lateinit var config: Config
    @Inject lateinit var mobileServices: MobileServices
    @Inject lateinit var debugMode: DebugMode
    @Inject lateinit var logger: Logger
    @Inject lateinit var advertZoneHandlerFactory: AdvertZoneHandlerFactory

    private val advertZoneTypeXml: Int
    // Read once during construction, so config must already be injected by the Hilt base
    // constructor; later config changes do not affect this view.
    private val adsProvider: String = (
        if (config.features.isUnderageProvider.get()) {
            config.features.adsProviderUnderage
        } else {
            config.features.adsProvider
        }
    ).get()

    private val binding: AdvertZoneBinding

    var adZoneHandler: AdvertZoneHandler? = null
    var adVisibilityCallback: AdVisibilityCallback? = null
    var isHidden = false

    var zoneType: AdZoneType? = null

    init {
        advertZoneTypeXml = retrieveZoneFromStyledAttrs(context, attributeSet)
        binding = AdvertZoneBinding.bind(
            inflate(context, R.layout.advert_zone, this)
        )
        binding.root.visibility = View.GONE

        // This may stay null, in which case startLoading creates a handler but never calls
        // display.
        zoneType = AdZoneTypeResolver.INSTANCE.resolve(advertZoneTypeXml)
    }

    private fun retrieveZoneFromStyledAttrs(context: Context, attrs: AttributeSet?): Int {
        val styledAttributeZones = context.theme.obtainStyledAttributes(attrs, R.styleable.AdvertZone, 0, 0)

        return try {
            // Returns -1 when the attribute is missing; the typed array is recycled even if
            // reading throws.
            styledAttributeZones.getInteger(R.styleable.AdvertZone_type, -1)
        } finally {
            styledAttributeZones.recycle()
        }
    }

    fun destroy() {
        adZoneHandler?.destroy()
        adZoneHandler = null
        adVisibilityCallback = null
    }

    // super runs first, then destroy, so a reattached view gets a fresh handler on its next
    // startLoading.
    override fun onDetachedFromWindow() =
        super.onDetachedFromWindow().also { destroy() }

    fun startLoading() {
        if (!config.features.isAdsEnabled.get()) {
            if (debugMode.isAdsInfo) {
                Toast.makeText(context, "$adsProvider disabled: $zoneType", Toast.LENGTH_LONG).show()
            }
            return
        }

        if (!mobileServices.meetsAdsRequirements()) {
            return
        }

        // A handler is created only once until destroy clears it, and never while isHidden is set.
        if (adZoneHandler == null && !isHidden) {
            if (debugMode.isAdsInfo) {
                Toast.makeText(context, "$adsProvider create: $zoneType", Toast.LENGTH_SHORT).show()
            }
            adZoneHandler = advertZoneHandlerFactory.create(
                adsProvider, binding, this, context
            )
        }

        // display runs on every call, including for a handler that already existed.
        zoneType?.let {
            adZoneHandler?.display(it)
        }
    }

    // Does nothing after destroy, which clears the callback.
    fun propagateVisibility(visibility: Int) {
        adVisibilityCallback?.visibilityChanged(visibility)
    }
}
