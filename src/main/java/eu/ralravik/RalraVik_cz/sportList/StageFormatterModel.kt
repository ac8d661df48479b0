/*
 * Wraps a single stage id in a data class.
 */
package eu.ralravik.RalraVik_cz.sportList

data class StageFormatterModel(
    val id: Int,
)
