package eu.ralravik.multiplatform.repository.model.entity

/**
 * The feed's on-course flag of a participant (golf): 1 while the player is out on the course.
 */
enum class OnCourse(val id: Int) {
    NOT_STARTED(0),
    ON_COURSE(1),
}
