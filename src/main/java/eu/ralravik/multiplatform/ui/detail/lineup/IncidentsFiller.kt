/*
 * Shows a player's incidents as a row of icons on a LineupIncidentsView. fill clears the view and
 * collects the incident types that have icons. It then adds one icon per collected entry and calls
 * build. Once the list holds at least incidentCountGroupStartLimit incidents, equal types merge
 * into one icon with their count; below that limit each incident gets its own icon.
 */
package eu.ralravik.multiplatform.ui.detail.lineup

import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.repository.model.lineup.Incident
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.LineupIncidentsView

class IncidentsFiller<T>(
    private val incidentIconResolver: IncidentIconResolver,
    private val incidentCountGroupStartLimit: Int
) : ViewFiller<List<Incident>, LineupIncidentsView<T>> {

    /**
     * These two fields are scratch state shared by both methods. prepareIncidentCountMap clears
     * them first, so their contents only hold for the fill in progress.
     */
    private val incidentTypes = mutableListOf<EventIncidentType>()
    /**
     * The insertion order keeps grouped icons in the order in which each type first appears.
     */
    private val incidentTypesCountMap = LinkedHashMap<EventIncidentType, Int>()

    /**
     * An incident with a null type, or with no icon from the resolver, is skipped: it is neither
     * shown nor counted.
     */
    private fun prepareIncidentCountMap(incidents: List<Incident>) {
        incidentTypes.clear()
        incidentTypesCountMap.clear()
        val countEnabled = incidents.size >= incidentCountGroupStartLimit
        for (incident in incidents) {
            incident.eventIncidentType?.let { incidentType ->
                incidentIconResolver.getByIncidentType(incidentType)?.also {
                    if (countEnabled) {
                        val currentCount = incidentTypesCountMap[incidentType]
                        incidentTypesCountMap[incidentType] = if (currentCount != null) currentCount + 1 else 1
                    }
                    incidentTypes.add(incidentType)
                }
            }
        }
    }

    override fun fill(model: List<Incident>, viewHolder: LineupIncidentsView<T>) {
        viewHolder.clear()
        viewHolder.setIconSeparator("")

        prepareIncidentCountMap(model)
        val countEnabled = model.size >= incidentCountGroupStartLimit
        // Example with a limit of 3: [goal, card, goal] gives goal=2 and card=1, shown as a goal
        // icon with "2" and then a plain card icon. [goal, goal] stays below the limit and shows
        // two plain goal icons.
        if (countEnabled) {
            // replace types only when count is visible
            incidentTypes.clear()
            incidentTypes.addAll(incidentTypesCountMap.keys)
        }

        for (incidentType in incidentTypes.toList()) {
            incidentIconResolver.getByIncidentType(incidentType)?.let { icon ->
                val count = (if (countEnabled) incidentTypesCountMap[incidentType] else null) ?: 0
                if (count > 1) { // icon grouped
                    viewHolder.addIcon(
                        icon, count.toString()
                    )
                } else {
                    viewHolder.addIcon(icon)
                }
            }
        }

        viewHolder.build()
    }
}
