/*
 * Carries the home and away pitchers' names, wins and losses as strings, together with metadata,
 * and fills them through a builder that writes to one side at a time. Each setter routes its value
 * by the builder's current side, so setSide has to be called before the setters meant for that
 * side.
 */
package eu.ralravik.multiplatform.repository.model

data class BaseballPitchers(
    override val metaData: MetaData,
    val nameHome: String,
    val winsHome: String,
    val lossesHome: String,
    val nameAway: String,
    val winsAway: String,
    val lossesAway: String
) : HasMetaData {

    class Builder {
        val metaDataBuilder = MetaData.Builder()
        private var nameHome = ""
        private var winsHome = ""
        private var lossesHome = ""
        private var nameAway = ""
        private var winsAway = ""
        private var lossesAway = ""
        /**
         * Starts on the home side, so setters called before any setSide fill the home fields.
         */
        private var isHome = true

        fun setLosses(losses: String) {
            if (isHome) {
                lossesHome = losses
            } else {
                lossesAway = losses
            }
        }

        fun setName(name: String) {
            if (isHome) {
                nameHome = name
            } else {
                nameAway = name
            }
        }

        fun setWins(wins: String) {
            if (isHome) {
                winsHome = wins
            } else {
                winsAway = wins
            }
        }

        /**
         * Fields never set stay as empty strings in the result.
         */
        fun build() = BaseballPitchers(
            metaDataBuilder.build(),
            nameHome,
            winsHome,
            lossesHome,
            nameAway,
            winsAway,
            lossesAway
        )

        fun setSide(type: String) {
            // Only the exact code "H" selects home; any other code, such as "A", selects away.
            isHome = type == "H"
        }
    }
}
