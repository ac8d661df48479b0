package eu.ralravik.RalraVik_cz.parser.search

import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageEnabledProviderImpl
import eu.ralravik.javalib.dependency.json.JSONException
import eu.ralravik.javalib.dependency.json.JSONObject
import eu.ralravik.javalib.parser.search.ResultItemFilter
import eu.ralravik.sharedlib.utils.NumberUtils

class ParticipantResultItemFilter : ResultItemFilter {
    @Throws(JSONException::class)
    override fun isAllowed(jsonObject: JSONObject): Boolean {
        // Only team results are checked (neither a competition, type 1, nor a player, type 4 or a
        // player in a team): a team is shown when its sport has a participant page.
        val typeId = jsonObject.getStringInObject("type", "id")
        val isTeam = typeId != TYPE_TOURNAMENT && typeId != TYPE_PLAYER &&
            jsonObject.getStringInObject("type", "name") != TYPE_NAME_PLAYER_IN_TEAM
        return if (isTeam) {
            ParticipantPageEnabledProviderImpl(Config.INSTANCE)
                .isEnabled(NumberUtils.parseIntSafe(jsonObject.getStringInObject("sport", "id")))
        } else true
    }

    private companion object {
        const val TYPE_TOURNAMENT = "1"
        const val TYPE_PLAYER = "4"
        const val TYPE_NAME_PLAYER_IN_TEAM = "PlayerInTeam"
    }
}
