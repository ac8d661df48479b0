/*
 * Builds the Revive advert holder for a given context by joining the injected Revive ad provider
 * with a new web-view provider. Each create call makes a fresh ReviveUrlFactory and
 * ReviveViewProvider, so holders never share view state. The URL factory receives lambdas rather
 * than values, so the banner generator URL and project id are read from config whenever a URL is
 * built. The holder is labelled "revive".
 */
package eu.ralravik.core.ui.adverts.revive

import android.content.Context
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.ui.adverts.AdvertZoneHandler
import eu.ralravik.core.ui.adverts.di.Revive
import eu.ralravik.core.ui.adverts.di.VersionName
import eu.ralravik.core.ui.adverts.gdpr.AdNetworksModel
import eu.ralravik.multiplatform.adverts.AdProvider
import eu.ralravik.multiplatform.adverts.revive.ReviveUrlFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

internal class ReviveHolderFactory @Inject constructor(
    @Revive private val reviveProvider: AdProvider,
    private val navigator: Navigator,
    private val adNetworksModel: AdNetworksModel,
    private val debugMode: DebugMode,
    private val analytics: Analytics,
    private val config: Config,
    @VersionName private val versionName: String,
) {
    fun create(context: Context): AdvertZoneHandler.Holder {
        // Both arguments are lambdas, so later config changes are seen when URLs are created.
        val reviveUrlFactory = ReviveUrlFactory({ config.network.urls.bannerGeneratorUrl.get() }, { config.project.id })
        val reviveViewProvider = ReviveViewProvider(
            context = context,
            navigator = navigator,
            adNetworksModel = adNetworksModel,
            debugMode = debugMode,
            analytics = analytics,
            versionName = versionName,
            reviveUrlFactory = reviveUrlFactory,
        )
        return AdvertZoneHandler.Holder(
            adProvider = reviveProvider,
            adViewProvider = reviveViewProvider,
            name = "revive",
        )
    }
}
