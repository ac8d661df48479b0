/*
 * Holds a team member's id, name and country id, with a builder whose setters can run in any order
 * before build. Fields that are never set become empty strings and country 0.
 */
package eu.ralravik.multiplatform.repository.model

data class TeamMember(
    val id: String,
    val name: String,
    val countryId: Int
) {
    class Builder {
        private var teamMemberCountry: Int = 0
        private var teamMemberName: String = ""
        private var teamMemberId: String = ""

        fun setTeamMemberCountry(teamMemberCountry: Int) {
            this.teamMemberCountry = teamMemberCountry
        }

        fun setTeamMemberId(value: String) {
            teamMemberId = value
        }

        fun setTeamMemberName(value: String) {
            teamMemberName = value
        }

        fun build(): TeamMember {
            return TeamMember(
                teamMemberId,
                teamMemberName,
                teamMemberCountry
            )
        }
    }
}
