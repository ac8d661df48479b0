/*
 * Gathers the fields of one player plus a list of incidents and passes them to a factory to make a
 * Player. Setters can be called in any order and chained; any field not set keeps its default,
 * null for references and 0 for countryId and number.
 */
package eu.ralravik.javalib.data.event.lineup.builder

import eu.ralravik.javalib.data.event.lineup.Incident
import eu.ralravik.javalib.data.event.lineup.Player
import eu.ralravik.javalib.data.event.lineup.PlayerType
import eu.ralravik.javalib.data.event.lineup.Team

class PlayerBuilder(private val playerFactory: PlayerFactory) {

    /**
     * Defaults to 0 when setCountryId is not called.
     */
    private var countryId = 0

    private var id: String? = null

    private var name: String? = null

    /**
     * Defaults to 0 when setNumber is not called.
     */
    private var number = 0

    private var shortName: String? = null

    private var team: Team? = null

    private var type: PlayerType? = null

    /**
     * Incidents keep the order of addIncident calls and are passed as this live list.
     */
    private val incidents = mutableListOf<Incident>()

    fun addIncident(incident: Incident): PlayerBuilder {
        incidents.add(incident)
        return this
    }

    fun build(): Player {
        // Arguments are positional; name and shortName are both String?, so swapping them would
        // still compile.
        return playerFactory.make(team, type, id, name, shortName, number, countryId, incidents)
    }

    fun setCountryId(countryId: Int): PlayerBuilder {
        this.countryId = countryId
        return this
    }

    fun setId(id: String?): PlayerBuilder {
        this.id = id
        return this
    }

    fun setName(name: String?): PlayerBuilder {
        this.name = name
        return this
    }

    fun setNumber(number: Int): PlayerBuilder {
        this.number = number
        return this
    }

    fun setShortName(shortName: String?): PlayerBuilder {
        this.shortName = shortName
        return this
    }

    fun setTeam(team: Team?): PlayerBuilder {
        this.team = team
        return this
    }

    fun setType(type: PlayerType?): PlayerBuilder {
        this.type = type
        return this
    }
}
