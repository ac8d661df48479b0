/*
 * Fills a standings country row: it shows the flag drawable resolved from the model's country id,
 * hides the country-name view and writes the country's name into the league-name text instead. The
 * filler keeps no state between rows.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.view.View

import eu.ralravik.RalraVik_cz.databinding.FragmentStandingCountryRowBinding
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.javalib.data.standingsList.StandingCountryModel

class CountryRowFiller : ViewHolderFiller<FragmentStandingCountryRowBinding, StandingCountryModel> {

    override fun fillHolder(context: Context, holder: FragmentStandingCountryRowBinding, model: StandingCountryModel) {
        val countryFlagRes = CountryFlagResolverImpl.resolve(model.getCountryId())
        holder.playerCountryFlag.setImageResource(countryFlagRes)
        holder.countryName.visibility = View.GONE
        holder.leagueName.text = model.getCountryName()
    }
}
