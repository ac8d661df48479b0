package eu.ralravik.multiplatform.repository.model.entity.golf

/**
 * What a golfer's hole info holds: the tee time, the holes played, or a finished mark.
 */
enum class HoleInfoType {
    START_TIME,
    HOLE_COUNT,
    FINISHED,
}
