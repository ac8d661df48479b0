/*
 * Maps the three coarse event states to ids 1 to 3; getById returns null for any other id, while
 * the is* checks compare the raw id directly.
 */
package eu.ralravik.multiplatform

enum class EventStageType (val id: Int) {

    Scheduled(1),
    Live(2),
    Finished(3);



    companion object {

        private val valuesById = values().associateBy(EventStageType::id)
        fun getById(id: Int): EventStageType? = valuesById[id]
        fun isFinished(id: Int): Boolean = (id == Finished.id)
        fun isLive(id: Int): Boolean = (id == Live.id)
        fun isScheduled(id: Int): Boolean = (id == Scheduled.id)

    }
}
