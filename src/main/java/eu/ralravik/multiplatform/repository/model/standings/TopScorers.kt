/*
 * Assembles a TopScorers standings model from values supplied piece by piece. A caller fills one
 * scorer at a time through getOrCreateScorerBuilder, then calls storeScorer to append it and begin
 * the next. Captions and the public metaDataBuilder are set alongside, and build combines them.
 * The placeholder image given to the outer builder reaches every scorer builder it creates.
 */
package eu.ralravik.multiplatform.repository.model.standings

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image

data class TopScorers(
    val scorers: List<Scorer>,
    val captions: List<String>,
    override val metaData: MetaData
) : HasMetaData, StandingsModel {
    data class Scorer(
        val id: String,
        val name: String,
        val image: Image,
        val points: String?,
        val goals: String?,
        val assists: String?,
        val teamId: String,
        val teamName: String,
        val rank: String,
        val countryId: Int,
        val isActive: Boolean
    ) {
        class Builder(private val participantImagePlaceholder: Image.ImagePlaceholder) {
            private var id: String? = null
            private var name: String? = null
            private var image: Image? = null
            private var points: String? = null
            private var goals: String? = null
            private var assists: String? = null
            private var teamId: String? = null
            private var teamName: String? = null
            private var rank: String? = null
            private var countryId: Int? = null
            private var isActive: Boolean = false

            /**
             * Throws NullPointerException if id, name, image, teamId, teamName, rank or countryId
             * was never set; points, goals and assists may stay null, and isActive defaults to
             * false.
             */
            fun build() = Scorer(
                id = id!!,
                name = name!!,
                image = image!!,
                points = points,
                goals = goals,
                assists = assists,
                teamId = teamId!!,
                teamName = teamName!!,
                rank = rank!!,
                countryId = countryId!!,
                isActive = isActive
            )

            fun setAssists(assists: String) {
                this.assists = assists
            }

            fun setCountryId(countryId: Int) {
                this.countryId = countryId
            }

            fun setGoals(goals: String) {
                this.goals = goals
            }

            fun setId(id: String) {
                this.id = id
            }

            /**
             * The url becomes a LOGO_MOBILE image carrying the placeholder passed to the
             * constructor.
             */
            fun setImage(url: String) {
                image = Image(url, Image.ImageVariant.LOGO_MOBILE, participantImagePlaceholder)
            }

            /**
             * Only the exact string "1" marks the scorer active, so "0", "true" or an empty string
             * all give false.
             */
            fun setIsActive(value: String) {
                isActive = (value == "1")
            }

            fun setName(name: String) {
                this.name = name
            }

            fun setPoints(points: String) {
                this.points = points
            }

            // Rank is displayed with a trailing dot, e.g. "1."
            fun setRank(rank: String) {
                this.rank = rank + "."
            }

            fun setTeamId(teamId: String) {
                this.teamId = teamId
            }

            fun setTeamName(teamName: String) {
                this.teamName = teamName
            }
        }
    }

    class Builder(private val participantImagePlaceholder: Image.ImagePlaceholder) {
        val metaDataBuilder = MetaData.Builder()

        private val scorers = mutableListOf<Scorer>()
        private var captions: List<String> = emptyList()

        private var scorerBuilder: Scorer.Builder? = null

        fun setCaptions(captions: List<String>) {
            this.captions = captions
        }

        /**
         * Repeated calls return the same builder until storeScorer clears it, so consecutive
         * setters all land on one scorer.
         */
        fun getOrCreateScorerBuilder(): Scorer.Builder =
            scorerBuilder ?: Scorer.Builder(participantImagePlaceholder).also {
                scorerBuilder = it
            }

        /**
         * With no current builder this does nothing. If build throws for a missing field, the
         * exception escapes before the reset, so the half-filled builder stays current.
         */
        fun storeScorer() {
            scorerBuilder?.build()?.also {
                scorers.add(it)
            }
            scorerBuilder = null
        }

        /**
         * Scorers keep the order in which storeScorer was called, and a scorer still in progress
         * but never stored is left out.
         */
        fun build() = TopScorers(
            scorers = scorers,
            captions = captions,
            metaData = metaDataBuilder.build()
        )
    }
}
