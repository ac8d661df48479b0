/*
 * Puts logo images into a platform image view. A flag id is turned into a drawable resource and
 * set directly. An image name is appended to the configured image base URL and loaded from the
 * network.
 */
package eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform

import android.widget.ImageView
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.extensions.loadNetImage
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView
import eu.ralravik.sharedlib.viewCP.callbacksPlatform.CPImageLogoCallbacks
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties

class CPImageLogoCallbacksImpl constructor(
    private val countryFlagResolverImpl: CountryFlagResolverImpl = CountryFlagResolverImpl,
    private val config: Config = eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE
) : CPImageLogoCallbacks<ImageView> {

    override fun setImageFromFlagId(cpImageView: CPImageView<ImageView>, flagId: Int): Boolean {
        val id = countryFlagResolverImpl.resolve(flagId)
        // A resolved id of 0 means the flag has no drawable, and false tells the caller that
        // nothing was set.
        if (id == 0) return false
        cpImageView.view.setImageResource(id)
        return true
    }

    override fun setImageFromUrlName(cpImageView: CPImageView<ImageView>, urlImageName: String) {
        // The bare name is passed on as the backup URL.
        cpImageView.view.loadNetImage(config.network.urls.imageUrl + urlImageName, backupUrl = urlImageName)
    }

    override fun setImageByProperties(cpImageView: CPImageView<ImageView>, properties: ImageProperties?) {}
}
