/*
 * Builds the flat list for the sport menu. It starts with a popular-sports header, then adds a
 * sport item and a delimiter for each sport in sortedSportsForMenu, and inserts an other-sports
 * header before the first non-popular sport.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.translate.Translate

class LeftMenuAdapterDataProvider(private val translate: Translate) {
    fun getData(
        sportListEntity: SportListEntity,
        selectedSport: Sport
    ): ArrayList<MenuItem> {
        val list = ArrayList<MenuItem>()
        list.add(MenuHeaderItem(translate[R.string.PHP_TRANS_PORTABLE_POPULAR_SPORTS], true))

        // This works as a flag: it is 0 until the other-sports header has been added, then 1.
        var unpopularSportHeaderAdded = 0

        //filling menu items
        for (sport in sportListEntity.sortedSportsForMenu) {
            // Any popular sport that comes after the first non-popular one in the order still ends
            // up under the other-sports header.
            if (unpopularSportHeaderAdded == 0 && !sport.isPopular) { //inserting non-popular sports header into collection only once
                list.add(MenuHeaderItem(translate[R.string.PHP_TRANS_PORTABLE_OTHER_SPORTS_AZ], false))
                unpopularSportHeaderAdded = 1
            }

            val sportsMenuItem = MenuSportItem(sport.id, sport.menuName, translate[sport.sport.menuSubTitleRes],
                    sport.liveEventsCount, sport.todayEventsCount, (selectedSport == sport.sport))
            list.add(sportsMenuItem)
            list.add(MenuDelimiterItem)
        }

        return list
    }
}
