/*
 * Factory interfaces that assemble the lineup model bottom up, as their parameter types show: ids
 * become incidents, incidents go into players, players into formation lines and groups, home and
 * away lines into formations, and groups with formations into a lineup.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Formation
import eu.ralravik.javalib.data.event.lineup.FormationLine
import eu.ralravik.javalib.data.event.lineup.Group
import eu.ralravik.javalib.data.event.lineup.GroupType
import eu.ralravik.javalib.data.event.lineup.Incident
import eu.ralravik.javalib.data.event.lineup.Lineup
import eu.ralravik.javalib.data.event.lineup.Player
import eu.ralravik.javalib.data.event.lineup.PlayerType
import eu.ralravik.javalib.data.event.lineup.Team

interface FormationFactory {
    fun make(name: String?, homeFormationLines: List<FormationLine>, awayFormationLines: List<FormationLine>): Formation
}

interface FormationLineFactory {
    fun make(players: List<Player>): FormationLine
}

interface GroupFactory {
    fun make(name: String?, homePlayers: List<Player>, awayPlayers: List<Player>, type: GroupType?): Group
}

interface IncidentFactory {
    fun make(id: Int): Incident
}

interface LineupFactory {
    fun make(groups: List<Group>, formations: List<Formation>, name: String?): Lineup
}

interface PlayerFactory {
    /**
     * Text fields, team and type may be null, while number and country id are plain ints with no
     * null case.
     */
    fun make(
        team: Team?,
        type: PlayerType?,
        id: String?,
        name: String?,
        shortName: String?,
        number: Int,
        countryId: Int,
        incidents: List<Incident>
    ): Player
}
