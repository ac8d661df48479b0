/*
 * Builds a Golf value and classifies holeInfo into a HoleInfoType from its content.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.golf.HoleInfoType

data class Golf(
        val holeInfo: String?,
        val parDiff: Int?,
        val holeInfoType: HoleInfoType?
) {
    data class Builder(
            var holeInfo: String? = null,
            var parDiff: Int? = null,
    ) {
        fun build(): Golf {
            // The checks run in order: a run of three or more digits wins first, so "1230" gives
            // START_TIME; otherwise any letter, as in "F", gives FINISHED; otherwise, as in "12",
            // the type is HOLE_COUNT. A null holeInfo gives a null type.
            val holeInfoType = holeInfo?.let { info ->
                when {
                    info.contains("[0-9]{3,}".toRegex()) -> HoleInfoType.START_TIME
                    info.contains("[a-zA-Z]".toRegex()) -> HoleInfoType.FINISHED
                    else -> HoleInfoType.HOLE_COUNT
                }
            }


            return Golf(
                    holeInfo = holeInfo,
                    parDiff = parDiff,
                    holeInfoType = holeInfoType
            )
        }

        fun holeInfo(holeInfo: String): Builder {
            this.holeInfo = holeInfo
            return this
        }

        fun parDiff(parDiff: Int) = apply {
            this.parDiff = parDiff
        }
    }
}
