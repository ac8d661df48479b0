/*
 * Pairs a my-games event entity with its parsed data, held as a string.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.mygames

import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity

data class MyGameEntityWithParsedData(val myGamesEventEntity: MyGamesEventEntity, val parsedData: String)
