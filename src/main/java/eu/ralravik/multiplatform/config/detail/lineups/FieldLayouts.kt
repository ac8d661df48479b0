package eu.ralravik.multiplatform.config.detail.lineups

/**
 * The lineup field layout a sport draws its formation on.
 */
enum class FieldLayouts {
    SOCCER,
    HOCKEY,
    BASKETBALL,
}
