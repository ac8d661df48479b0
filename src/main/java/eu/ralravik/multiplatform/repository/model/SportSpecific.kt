package eu.ralravik.multiplatform.repository.model

/**
 * Sport specific data
 */
data class SportSpecific(val mma: MMA?, val cricket: Cricket?) {
    /**
     * A sport whose builder was never created is null in the built SportSpecific.
     */
    data class Builder(var mmaBuilder: MMA.Builder? = null, var cricketBuilder: Cricket.Builder? = null) {

        /**
         * Build [SportSpecific]
         */
        fun build(): SportSpecific = SportSpecific(
            mmaBuilder?.build(), cricketBuilder?.build()
        )

        /**
         * Returns existing or newly created [Cricket.Builder], if no one
         * already exists
         */
        fun getOrCreateCricketBuilder(): Cricket.Builder = cricketBuilder
            ?: Cricket.Builder().also {
                cricketBuilder = it
            }

        /**
         * The builder is created only once, so later calls return the same instance and their
         * edits add up.
         */
        fun getOrCreateMMABuilder(): MMA.Builder = mmaBuilder
            ?: MMA.Builder().also {
                mmaBuilder = it
            }
    }
}
