/*
 * Shows a country flag on an image view by setting the drawable resource that the resolver returns
 * for a numeric country id.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.widget.ImageView

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

import coil.util.CoilUtils

class CountryFlagFiller(private val countryFlagResolver: CountryFlagResolverImpl = CountryFlagResolverImpl): ViewHolderFiller<ImageView, Int> {

    override fun fillHolder(context: Context, countryFlag: ImageView, countryId: Int) {
        // Cancels any Coil request still attached to this view first, so a late image load on a
        // reused view cannot replace the flag.
        CoilUtils.dispose(countryFlag)
        countryFlag.setImageResource(countryFlagResolver.resolve(countryId))
    }
}
