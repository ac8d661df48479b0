package eu.ralravik.multiplatform.scoreFormatter.cricket.model

import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl

/**
 * A class representing result data.
 */
interface ResultData {
    val type: CricketType

    fun getInning(part: InningPart): Inning

    companion object {
        /**
         * Placeholder typed as TEST with an empty inning map; one shared instance.
         */
        val EMPTY_RESULT_DATA: ResultData = ResultDataImpl(CricketTypeImpl.TEST, emptyMap())
    }
}
