/*
 * Defines an immutable line-up player and a Builder whose chained setters each return the builder.
 * Fields never set default to null, an empty number, country id 0 and no incidents.
 */
package eu.ralravik.multiplatform.repository.model.lineup

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class Player(
        val team: TeamSide?,
        val type: PlayerType?,
        val id: String?,
        val name: String?,
        val shortName: String?,
        val number: String,
        val countryId: Int,
        val incidents: List<Incident>
) {
    class Builder {

        /**
         * build() passes this list itself, so incidents added after build() also show up in
         * players already built from this builder.
         */
        private val incidents = mutableListOf<Incident>()
        private var id: String? = null
        private var name: String? = null
        private var shortName: String? = null
        private var number: String = ""
        private var countryId: Int = 0
        private var team: TeamSide? = null
        private var type: PlayerType? = null

        fun addIncident(incident: Incident) = apply { incidents.add(incident) }
        fun build() = Player(team, type, id, name, shortName, number, countryId, incidents)
        fun setCountryId(countryId: Int) = apply { this.countryId = countryId }
        fun setId(id: String?) = apply { this.id = id }
        fun setName(name: String?) = apply { this.name = name }
        fun setNumber(number: String) = apply { this.number = number }
        fun setShortName(shortName: String?) = apply { this.shortName = shortName }
        fun setTeam(team: TeamSide?) = apply { this.team = team }
        fun setType(type: PlayerType?) = apply { this.type = type }
    }

    companion object {
        /**
         * Shared marker for an empty slot. It has type EMPTY_PLACEHOLDER, no team, id or names, an
         * empty number, country 0 and no incidents.
         */
        val EMPTY_PLAYER_PLACEHOLDER = Player(null, PlayerType.EMPTY_PLACEHOLDER, null, null, null, "", 0, listOf())
    }
}
