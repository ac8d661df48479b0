package eu.ralravik.RalraVik_cz.view.service

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * Which side serves, read from the event's service value (the feed's side id: 1 home, 2 away).
 */
object ServiceSideResolver {

    fun hasServiceHome(model: EventModel): Boolean = model.service == TeamSide.HOME.sideId

    fun hasServiceAway(model: EventModel): Boolean = model.service == TeamSide.AWAY.sideId
}
