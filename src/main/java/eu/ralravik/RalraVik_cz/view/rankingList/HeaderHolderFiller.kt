/*
 * Fills a ranking header view with the ranking's name and its date, formatted in the time zone the
 * injected provider gives. It also gives the header strip a fixed background color taken from
 * resources.
 */
package eu.ralravik.RalraVik_cz.view.rankingList

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.StandingCountryHeaderLayoutBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.javalib.data.ranking.Ranking
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider

class HeaderHolderFiller(private val timeZoneProvider: TimeZoneProvider) :
    ViewHolderFiller<StandingCountryHeaderLayoutBinding, Ranking> {
    override fun fillHolder(context: Context, holder: StandingCountryHeaderLayoutBinding, model: Ranking) {
        // The ranking date is read as seconds and narrowed to Int before it is formatted.
        val formattedDate = FormattedDateTime.Date.createFromSeconds(model.date.toInt(), timeZoneProvider)
        holder.textHeaderCountry.text = model.name
        holder.standingsDate.text = formattedDate
        holder.leagueListHeaderStandings.setBackgroundColor(context.resources.getColor(R.color.fs_support_5))
    }
}
