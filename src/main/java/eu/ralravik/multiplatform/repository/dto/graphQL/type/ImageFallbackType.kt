/*
 * Mirrors the GraphQL enum ImageFallbackType. safeValueOf returns the constant whose rawValue
 * matches exactly, or UNKNOWN__ for anything else, such as "men".
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.type

import com.apollographql.apollo3.api.EnumType

enum class ImageFallbackType(val rawValue: String) {
    MEN("MEN"),

    WOMEN("WOMEN"),

    TEAM("TEAM"),

    TOURNAMENT("TOURNAMENT"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("ImageFallbackType")

        fun safeValueOf(rawValue: String): ImageFallbackType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
