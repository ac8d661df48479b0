/*
 * Filters search results: an item whose type name is PlayerInTeam passes only if its sport id maps
 * to a known sport with the player page enabled. An unknown sport rejects it, and items of any
 * other type pass.
 */
package eu.ralravik.RalraVik_cz.parser.search

import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.javalib.dependency.json.JSONException
import eu.ralravik.javalib.dependency.json.JSONObject
import eu.ralravik.javalib.parser.search.ResultItemFilter
import eu.ralravik.sharedlib.utils.NumberUtils

class PlayerResultItemFilter : ResultItemFilter {
    @Throws(JSONException::class)
    override fun isAllowed(jsonObject: JSONObject): Boolean {
        return if (jsonObject.getStringInObject("type", "name") == "PlayerInTeam") {
            Sports.getById(NumberUtils.parseIntSafe(jsonObject.getStringInObject("sport", "id")))?.isPlayerPageEnabled()
                    ?: false
        } else true
    }
}
