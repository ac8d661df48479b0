/*
 * Parsers that turn a raw config string into typed values; toIntList maps items that are not
 * numbers to 0, so "1,x,3" gives [1, 0, 3], while toInt and toFloat throw on bad input.
 */
package eu.ralravik.RalraVik_cz.config.core

internal object ValueTransformers {
    val toString: (String) -> String = { it }
    val toStringList: (String) -> List<String> = { it.split(',') }
    val toIntList: (String) -> List<Int> = { it.split(',').map { it.toIntOrNull() ?: 0 } }
    val toBooleanFromInt: (String) -> Boolean = { it == "1" }
    val toBooleanFromText: (String) -> Boolean = { it == "true" }
    val toInt: (String) -> Int = { it.toInt() }
    val toFloat: (String) -> Float = { it.toFloat() }
}
