package eu.ralravik.multiplatform.scoreFormatter.cricket.model

/**
 * A class representing the team score.
 */
interface TeamScore {
    /**
     * Gets whether team has empty score.
     *
     * @return if team is empty
     */
    fun isEmpty(): Boolean

    /**
     * Runs of team.
     */
    val runs: Int

    /**
     * Wickets of team.
     */
    val wickets: Int

    /**
     * Overs of team.
     */
    val overs: Int

    /**
     * Balls of team.
     */
    val balls: Int

    /**
     * Gets whether team has declared.
     *
     * @return if team has declared
     */
    fun hasIsDeclared(): Boolean

    companion object {
        /**
         * Wickets of a complete innings.
         */
        const val TEN_WICKETS = 10

        /**
         * Zero runs, wickets, overs and balls, not declared; one instance shared by every caller.
         */
        val EMPTY_TEAM_SCORE: TeamScore = TeamScoreImpl(0, 0, 0, 0, false)
    }
}
