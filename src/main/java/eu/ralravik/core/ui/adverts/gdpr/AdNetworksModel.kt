/*
 * Keeps an in-memory copy of the personalized-ads flag in step with Settings and writes changes
 * back to it. At construction the launcher runs a coroutine that collects the setting into the
 * cached field, and the injected constructor runs it on the IO dispatcher. Each setter call writes
 * both the stored value and the cache, so reads see the change before the flow emits it again.
 */
package eu.ralravik.core.ui.adverts.gdpr

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.settings.Settings
import eu.ralravik.core.settings.Settings.SettingsKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Class controlling GDPR rules for Ad networks.
 */
internal class AdNetworksModel(
    private val settings: Settings,
    launcher: ((suspend CoroutineScope.() -> Unit) -> Job),
) {

    @Inject constructor(
        settings: Settings,
        dispatchers: Dispatchers,
    ) : this(
        settings = settings,
        launcher = { block ->
            CoroutineScope(dispatchers.IO).launch(block = block)
        },
    )

    /**
     * Stays true until the first value from the settings flow arrives.
     */
    private var personalizedAdsEnabled = true

    init {
        launcher {
            settings.get(SettingsKeys.PERSONALIZED_ADS).collect {
                personalizedAdsEnabled = it
            }
        }
    }

    private fun disablePersonalizedAds() {
        settings.set(SettingsKeys.PERSONALIZED_ADS.storeKey, false)
        personalizedAdsEnabled = false
    }

    private fun enablePersonalizedAds() {
        settings.set(SettingsKeys.PERSONALIZED_ADS.storeKey, true)
        personalizedAdsEnabled = true
    }

    fun setPersonalizedAdsEnabled(enabled: Boolean, force: Boolean = false) {
        // With force a caller can rewrite the stored value even when the cache matches; for
        // example, cache true with enabled=true and force=true still writes true.
        if (enabled != personalizedAdsEnabled || force) {
            if (enabled) {
                enablePersonalizedAds()
            } else {
                disablePersonalizedAds()
            }
        }
    }

    fun isPersonalisationEnabled(): Boolean {
        return personalizedAdsEnabled
    }

}
