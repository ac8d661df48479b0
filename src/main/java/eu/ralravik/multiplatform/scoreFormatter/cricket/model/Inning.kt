package eu.ralravik.multiplatform.scoreFormatter.cricket.model

import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * A class representing the single inning.
 */
interface Inning {
    fun getTeamScore(side: TeamSide): TeamScore

    val teamOnBat: TeamSide?

    companion object {
        /**
         * Placeholder inning with no team scores and HOME on bat; one shared instance.
         */
        val EMPTY_INNING: Inning = InningImpl(emptyMap(), TeamSide.HOME)
    }
}
