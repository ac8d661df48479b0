/*
 * Stores one side's runs, wickets, overs and balls plus a declared flag. It is built field by
 * field through a chainable builder whose defaults are zero and false.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.model

data class TeamScoreImpl(
    override val runs: Int,
    override val wickets: Int,
    override val overs: Int,
    override val balls: Int,
    private val isDeclared: Boolean
) : TeamScore {

    override fun hasIsDeclared(): Boolean {
        return isDeclared
    }

    /**
     * The declared flag is ignored: a score whose four counts are all zero is empty even when it
     * is declared.
     */
    override fun isEmpty(): Boolean {
        return balls == 0 && overs == 0 && wickets == 0 && runs == 0
    }

    class Builder(
        private var runs: Int = 0,
        private var wickets: Int = 0,
        private var overs: Int = 0,
        private var isDeclared: Boolean = false,
        private var balls: Int = 0
    ) {

        fun setRuns(runs: Int): Builder {
            this.runs = runs
            return this
        }

        fun setWickets(wickets: Int): Builder {
            this.wickets = wickets
            return this
        }

        fun setOvers(overs: Int): Builder {
            this.overs = overs
            return this
        }

        fun setIsDeclared(isDeclared: Boolean): Builder {
            this.isDeclared = isDeclared
            return this
        }

        fun setBalls(balls: Int): Builder {
            this.balls = balls
            return this
        }

        /**
         * Arguments are passed by position in the data class order, which differs from the order
         * of the builder's own constructor, so reordering either one needs a matching change here.
         */
        fun build(): TeamScoreImpl {
            return TeamScoreImpl(
                runs,
                wickets,
                overs,
                balls,
                isDeclared
            )
        }
    }
}
