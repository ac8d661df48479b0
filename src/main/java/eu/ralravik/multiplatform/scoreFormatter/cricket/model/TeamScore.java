package eu.ralravik.multiplatform.scoreFormatter.cricket.model;

/**
 * A class representing the team score.
 */
public interface TeamScore {
    /**
     * Wickets of a complete innings; the Companion repeats this value and both must stay equal.
     */
    int TEN_WICKETS = 10;

    /**
     * Gets whether team has empty score.
     *
     * @return if team is empty
     */
    boolean isEmpty();

    /**
     * Gets runs of team.
     *
     * @return runs of team
     */
    int getRuns();

    /**
     * Gets wickets of team.
     *
     * @return wickets of team
     */
    int getWickets();

    /**
     * Gets overs of team.
     *
     * @return overs of team
     */
    int getOvers();

    /**
     * Gets balls of team.
     *
     * @return balls of team
     */
    int getBalls();

    /**
     * Gets whether team has declared.
     *
     * @return if team has declared
     */
    boolean hasIsDeclared();

    final class Companion {
        public static final int TEN_WICKETS = 10;
        static final Companion INSTANCE = new Companion();
        /**
         * Zero runs, wickets, overs and balls, not declared; one instance shared by every caller.
         */
        private static final TeamScore EMPTY_TEAM_SCORE = new TeamScoreImpl(0, 0, 0, 0, false);

        private Companion() {}

        public final TeamScore getEMPTY_TEAM_SCORE() {
            return EMPTY_TEAM_SCORE;
        }
    }

    Companion COMPANION = Companion.INSTANCE;
}
