package eu.ralravik.multiplatform.config.detail

/**
 * Which placeholder the detail header shows while loading: the plain one or one with room for the
 * participants' ranking.
 */
enum class HeaderSkeletonType {
    NORMAL,
    WITH_RANKING,
}
