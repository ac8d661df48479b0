/*
 * Immutable table cell data; content, width and type are required, and highlighted defaults to
 * false.
 */
package eu.ralravik.multiplatform.components.table.value

data class TableValueComponentModel(
    val content: String,
    val width: Int,
    val highlighted: Boolean = false,
    val type: Type,
) {

    enum class Type {
        LIVE,
        PRIMARY,
        SECONDARY,
        TERTIARY,
        QUATERNARY,
    }
}
