/*
 * Builds a ChangeSportMenuAdapter for an activity by wiring up its three row fillers. Sport rows
 * get the shared icon resolver and a click listener, headers get four colors read from resources,
 * and delimiters get a thin border height in pixels. A sport click switches the activity's sport,
 * closes its left menu and then calls update on the data provider.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import javax.inject.Inject

class ChangeSportMenuAdapterFactory @Inject constructor(){
    internal fun makeAdapter(
        activity: Activity,
        sportMenuDataProvider: ListDataProvider,
    ): ChangeSportMenuAdapter {
        // activity must be an EventListActivity; any other Activity makes the casts in the click
        // handler throw ClassCastException on the first click.
        val onSportMenuClickListener = object : OnSportMenuClickListener {
            override fun onSportMenuClick(id: Int) {
                (activity as EventListActivity).changeSport(Sports.getById(id))
                (activity as EventListActivity).closeLeftMenu()
                // This runs after changeSport, so a refreshed list can reflect the newly chosen
                // sport.
                sportMenuDataProvider.update()
            }
        }

        val layoutInflater = LayoutInflater.from(activity)

        val iconResourceResolver: IconResourceResolver = IconResourceResolverImpl.getInstance()

        val menuSportRowFiller = MenuSportRowFiller(iconResourceResolver, onSportMenuClickListener)
        // Colors are resolved once here from the activity and passed to the header filler as plain
        // ints.
        val headerColor = ContextCompat.getColor(activity, R.color.header)
        val headerPopularColor = ContextCompat.getColor(activity, R.color.header_popular)
        val headerTextColor = ContextCompat.getColor(activity, R.color.header_text)
        val headerPopularTextColor = ContextCompat.getColor(activity, R.color.header_popular_text)
        val menuHeaderFiller = MenuHeaderFiller(
            headerColor,
            headerPopularColor,
            headerTextColor,
            headerPopularTextColor
        )
        // getDimensionPixelSize turns the dimension into a whole number of pixels for the
        // delimiter height.
        val menuDelimiterHeight = activity.resources.getDimensionPixelSize(R.dimen.borderThin)
        val menuDelimiterFiller = MenuDelimiterFiller(menuDelimiterHeight)

        return ChangeSportMenuAdapter(
            activity, layoutInflater,
            menuSportRowFiller, menuHeaderFiller, menuDelimiterFiller
        )
    }
}
