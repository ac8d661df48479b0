/*
 * Holds a cricket match's type, a descriptive sentence and per-side run rates, assembled through a
 * builder whose setters each return the builder for chaining.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.entity.cricket.CricketType

data class Cricket(
    val type: CricketType?,
    val sentence: String?,
    val runRate: Map<TeamSide, String>
) {
    data class Builder(
        var type: CricketType? = null,
        var sentence: String? = null,
        var runRate: MutableMap<TeamSide, String> = mutableMapOf()
    ) {

        /**
         * Type and sentence stay null unless they were set.
         */
        fun build() = Cricket(type, sentence, runRate)

        fun setRunRate(side: TeamSide, value: String) = apply {
            // Setting the same side again replaces its earlier run rate.
            runRate[side] = value
        }

        fun sentence(sentence: String) = apply {
            this.sentence = sentence
        }

        fun type(type: CricketType) = apply {
            this.type = type
        }

    }
}
