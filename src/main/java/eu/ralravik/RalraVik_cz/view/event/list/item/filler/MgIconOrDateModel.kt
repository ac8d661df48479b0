/*
 * Sealed choice for MgIconOrDateFiller: a my-games icon case with a lazy flag that defaults to
 * false, or a date case holding a timestamp.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity

sealed interface MgIconOrDateModel
{
    data class MgIconModel(
        val myGamesEventEntity: MyGamesEventEntity,
        val isEventInMT: () -> Boolean = { false }
    ) : MgIconOrDateModel

    data class DateModel(val dateTimestamp: Long) : MgIconOrDateModel
}
