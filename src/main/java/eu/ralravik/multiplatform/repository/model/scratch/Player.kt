/*
 * Holds one player's entry as an immutable value, plus a Builder that gathers its fields through
 * chained setters before build() snapshots them. Every setter returns the same Builder, so calls
 * can come in any order, and fields never set keep their defaults.
 */
package eu.ralravik.multiplatform.repository.model.scratch

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class Player(
    val id: String?,
    val team: TeamSide?,
    val countryId: Int,
    val name: String?,
    val isUnsure: Boolean,
    val absenceReason: String?
) {
    class Builder {
        private var id: String? = null
        private var team: TeamSide? = null
        /**
         * Stays 0 when setCountryId is never called, because the property is a non-null Int.
         */
        private var countryId: Int = 0
        private var name: String? = null
        private var isUnsure: Boolean = false
        private var absenceReason: String? = null

        /**
         * Can be called repeatedly; each call creates a new Player from the current field values,
         * so later setter calls never alter a Player already built.
         */
        fun build(): Player = Player(id, team, countryId, name, isUnsure, absenceReason)
        fun setAbsenceReason(value: String?): Builder {
            absenceReason = value
            return this
        }

        fun setCountryId(value: Int): Builder {
            countryId = value
            return this
        }

        fun setId(value: String?): Builder {
            id = value
            return this
        }

        fun setName(value: String?): Builder {
            name = value
            return this
        }

        fun setTeam(value: TeamSide?): Builder {
            team = value
            return this
        }

        fun setUnsure(value: Boolean): Builder {
            isUnsure = value
            return this
        }
    }

}
