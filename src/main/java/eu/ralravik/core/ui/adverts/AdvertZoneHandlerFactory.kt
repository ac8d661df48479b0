/*
 * Builds one AdvertZoneHandler per ad zone. The networks for the given provider string are wrapped
 * in an ArrayDeque, which becomes the fallback queue the handler pops failed networks from. All
 * other handler arguments keep their defaults, so each handler gets its own view id, ConstraintSet
 * and main-dispatcher scope.
 */
package eu.ralravik.core.ui.adverts

import android.content.Context

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.ui.databinding.AdvertZoneBinding

class AdvertZoneHandlerFactory(
    private val config: Config,
    private val dispatchers: Dispatchers,
    private val debugMode: DebugMode,
    private val adNetworksProvider: AdNetworksProvider,
) {
    fun create(
        provider: String,
        binding: AdvertZoneBinding,
        wrapperView: AdvertZone,
        context: Context,
    ): AdvertZoneHandler {
        val adNetworks = adNetworksProvider.getAdNetworks(provider, context)

        return AdvertZoneHandler(
            adNetworks = ArrayDeque(adNetworks),
            config = config,
            debugMode = debugMode,
            wrapperView = wrapperView,
            binding = binding,
            dispatchers = dispatchers,
        )
    }
}
