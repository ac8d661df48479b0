/*
 * Turns an ad provider string into ad zone holders for the networks this build supports.
 */
package eu.ralravik.huawei_mobile_services.adverts

import android.content.Context
import eu.ralravik.core.ui.adverts.AdNetworksProvider
import eu.ralravik.core.ui.adverts.AdProviderParser
import eu.ralravik.core.ui.adverts.AdvertZoneHandler
import eu.ralravik.core.ui.adverts.revive.ReviveHolderFactory

class AdNetworksProviderImpl internal constructor(
        private val reviveHolderFactory: ReviveHolderFactory,
        private val availableAdProviders: List<String>
) : AdNetworksProvider {

    override fun getAdNetworks(provider: String, context: Context): List<AdvertZoneHandler.Holder> {
        return retrieveProviders(provider, context)
    }

    /**
     * AdProviderParser filters the string against availableAdProviders. Only "revive" maps to a
     * holder, and mapNotNull drops any other name while keeping order, so a parsed ["revive",
     * "other"] yields one new holder and an empty parse yields an empty list.
     */
    private fun retrieveProviders(provider: String, context: Context) = AdProviderParser
            .parse(provider, availableAdProviders)
            .mapNotNull {
                when (it) {
                    "revive" -> reviveHolderFactory.create(context)
                    else -> null
                }
            }
}
