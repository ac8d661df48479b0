/*
 * Collects result strings per team side and result type through chained setResult calls. Build
 * then fills each side's missing or empty GAMES_IN_LAST_SET from its latest non-empty part score
 * and returns a shallow copy, so the inner maps stay shared with the builder.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class ResultsBuilder {
    private val results: MutableMap<TeamSide, MutableMap<ResultType, String>> = mutableMapOf()

    private fun hookCopyLastPartScoreIntoGamesInLastSetWhenIsEmpty() {
        listOf(TeamSide.HOME, TeamSide.AWAY)
            .forEach { teamSide -> results[teamSide]?.also { result ->
                if(result[ResultType.GAMES_IN_LAST_SET].isNullOrEmpty()) {
                    // Scans from PART_X down to PART_1, so the latest part wins: with PART_1 "6"
                    // and PART_2 "3", GAMES_IN_LAST_SET becomes "3".
                    for (partResult in listOf(ResultType.PART_X, ResultType.PART_9, ResultType.PART_8, ResultType.PART_7, ResultType.PART_6, ResultType.PART_5, ResultType.PART_4, ResultType.PART_3, ResultType.PART_2, ResultType.PART_1)) {
                        if (result[partResult]?.isNotEmpty() == true) {
                            result[partResult]?.also { result[ResultType.GAMES_IN_LAST_SET] = it }
                            break
                        }
                    }

                }
            } }
    }

    fun build(): Map<TeamSide, Map<ResultType, String>> {
        hookCopyLastPartScoreIntoGamesInLastSetWhenIsEmpty()
        return results.toMap()
    }

    /**
     * A later call for the same side and type overwrites the earlier value.
     */
    fun setResult(side: TeamSide, resultType: ResultType, value: String ): ResultsBuilder {
        results.getOrPut(side) { mutableMapOf() }.also {
            it[resultType] = value
        }

        return this
    }
}
