package eu.ralravik.RalraVik_cz.utils.time

import eu.ralravik.sharedlib.utils.time.TimeFactory
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl

class ChanceTimeValidator(
    private val timeFactory: TimeFactory = TimeFactoryImpl.getInstance()
) {
    // A chance stays valid for one minute after its insert time
    fun isChanceValid(chanceInsTime: Long): Boolean =
        (timeFactory.currentTimeUTC().millisUTC - chanceInsTime) in 0L..60000L

    /**
     * Differs from a plain negation only at 0, where both this and isChanceValid return false.
     */
    fun isChanceNotValid(chanceInsTime: Long): Boolean {
        // 0 means no insert time is known
        if (chanceInsTime == 0L) return false

        return isChanceValid(chanceInsTime).not()
    }
}
