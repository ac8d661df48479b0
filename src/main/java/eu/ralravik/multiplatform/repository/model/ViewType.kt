/*
 * Parses view type names by exact, case-sensitive match; null or unmatched input gives UNKNOWN.
 */
package eu.ralravik.multiplatform.repository.model

enum class ViewType {
    MOTORACING_SPEED_WAY,
    UNKNOWN;

    companion object {
        fun from(value: String?) =
            values().find { it.name == value } ?: UNKNOWN
    }
}
