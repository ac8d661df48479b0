/*
 * Mirrors the GraphQL enum ParticipantTypeSide as Kotlin constants, each keeping the exact string
 * sent on the wire.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipantTypeSide(val rawValue: String) {
    HOME("HOME"),
    AWAY("AWAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "ParticipantTypeSide"
        )

        /**
         * Scans the constants in declaration order, so an unmatched string such as "NEUTRAL"
         * returns UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): ParticipantTypeSide = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
