package eu.ralravik.RalraVik_cz.view.search.resultItem

import android.content.Context
import android.view.View

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Fills what every search row shows: the name, the secondary line and the image. Player rows also
 * show the flag of the player's country in a bordered frame.
 */
class SearchResultItemFiller(
    private val countryFlagResolver: CountryFlagResolverImpl = CountryFlagResolverImpl
) : ViewHolderFiller<SearchResultItemHolder, SearchItem> {

    override fun fillHolder(context: Context?, holder: SearchResultItemHolder, model: SearchItem) {
        holder.name.text = model.title
        holder.subtitle.text = model.sportName
        holder.logo.setImageName(model.flagUrl)
        if (model is SearchItem.Participant.Player) {
            holder.countryFlag.setImageResource(countryFlagResolver.resolve(model.countryId))
            holder.countryFlag.visibility = View.VISIBLE
            holder.playerBorder.visibility = View.VISIBLE
        } else {
            holder.countryFlag.visibility = View.GONE
            holder.playerBorder.visibility = View.GONE
        }
    }
}
