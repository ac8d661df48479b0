/*
 * Holds a match's cricket format and its innings keyed by part, built through a builder that fills
 * any gaps with empty innings.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.model

import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType

import java.util.LinkedHashMap

data class ResultDataImpl(
    override val type: CricketType,
    private val innings: Map<InningPart, Inning>
) : ResultData {
    override fun getInning(part: InningPart): Inning {
        // A part absent from the map reads as the empty inning sentinel.
        return innings[part] ?: Inning.EMPTY_INNING
    }

    class Builder(private val type: CricketType? = null) {
        private val innings: MutableMap<InningPart, Inning> = LinkedHashMap()

        fun setFirstInning(firstInning: Inning): Builder {
            innings[InningPart.FIRST] = firstInning
            return this
        }

        fun setSecondInning(secondInning: Inning): Builder {
            innings[InningPart.SECOND] = secondInning
            return this
        }

        /**
         * Without a type, the builder returns the shared empty result-data sentinel and drops any
         * innings that were set. With a type, both FIRST and SECOND are filled, missing ones with
         * the empty inning, which FormatterImpl's hasData treats as having no data.
         */
        fun build(): ResultData {
            return type?.let {
                if (innings[InningPart.FIRST] == null) {
                    setFirstInning(Inning.EMPTY_INNING)
                }
                if (innings[InningPart.SECOND] == null) {
                    setSecondInning(Inning.EMPTY_INNING)
                }
                ResultDataImpl(
                    it,
                    innings
                )
            } ?: ResultData.EMPTY_RESULT_DATA
        }
    }
}
