/*
 * Holds one inning's scores, keyed by team side, together with the side that is batting; its
 * builder makes sure both sides are present.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.model

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

import java.util.HashMap

data class InningImpl(
    private val teams: Map<TeamSide, TeamScore>,
    override val teamOnBat: TeamSide?
) : Inning {
    override fun getTeamScore(side: TeamSide): TeamScore {
        // Any side missing from the map reads as the empty team-score sentinel.
        return teams[side] ?: TeamScore.EMPTY_TEAM_SCORE
    }

    class Builder(private var teamOnBat: TeamSide? = null) {
        private val teams: HashMap<TeamSide, TeamScore> = HashMap<TeamSide, TeamScore>(2)

        fun setHomeTeam(homeTeam: TeamScore): Builder {
            teams.put(TeamSide.HOME, homeTeam)
            return this
        }

        fun setAwayTeam(awayTeam: TeamScore): Builder {
            teams.put(TeamSide.AWAY, awayTeam)
            return this
        }

        /**
         * Fills every side that was never set with the empty sentinel, so a built inning always
         * has both keys. teamOnBat comes only from the builder's constructor, since the builder
         * has no setter for it.
         */
        fun build(): Inning {
            if (teams[TeamSide.HOME] == null) {
                setHomeTeam(TeamScore.EMPTY_TEAM_SCORE)
            }
            if (teams[TeamSide.AWAY] == null) {
                setAwayTeam(TeamScore.EMPTY_TEAM_SCORE)
            }
            return InningImpl(
                teams,
                teamOnBat
            )
        }
    }
}
