/*
 * Maps an incident type id, given as a numeric string, to a drawable resource id for that
 * incident's icon. The string is parsed to an Int and looked up as an EventIncidentType. A few
 * types get fixed app drawables, while own goals and every other type take icons from the sport's
 * IncidentResourceSet.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency

import androidx.annotation.DrawableRes
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.RalraVik_cz.sportList.SportTypeParams
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet
import eu.ralravik.multiplatform.ui.view.image.IncidentDecoder as LsIncidentDecoder

class IncidentDecoder @JvmOverloads constructor(
    sportTypeParams: SportTypeParams,
    private val resourceSet: IncidentResourceSet = sportTypeParams.resourceSet.incidentResourceSet
) : LsIncidentDecoder {

    /**
     * incidentType must be a decimal integer string, because toInt throws NumberFormatException
     * before any lookup happens.
     */
    @DrawableRes
    override fun decodeIncidentResId(incidentType: String): Int {
        // Unknown incident ids fall back to the default icon
        @DrawableRes val drawableResId: Int =
            when (EventIncidentType.getById(incidentType.toInt())) {
                EventIncidentType.OWN_GOAL -> resourceSet.iconResourceOwnGoal
                // All three red-card variants share one icon.
                EventIncidentType.RED_CARD,
                EventIncidentType.RED_CARDS,
                EventIncidentType.RED_CARDS_2 -> R.drawable.icon_03_incidents_red_card
                EventIncidentType.VIRTUAL_YELLOW_RED_CARD -> R.drawable.icon_03_incidents_yellow_red_card
                // Penalty kicks and the missed penalty and conversion types all share the warning
                // icon.
                EventIncidentType.PENALTY_KICK,
                EventIncidentType.MISSED_CONVERSION,
                EventIncidentType.MISSED_PENALTY,
                EventIncidentType.PENALTY_MISSED -> R.drawable.icon_03_incidents_warning
                EventIncidentType.GOAL_DISALLOWED -> R.drawable.icon_03_incidents_var
                else -> resourceSet.iconResourceDefault
            }

        return drawableResId
    }
}
