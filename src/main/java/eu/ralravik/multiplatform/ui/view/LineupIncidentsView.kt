package eu.ralravik.multiplatform.ui.view

/**
 * A row of incident icons next to a player. T is the platform's content of the built row, which
 * can be moved to another row (setViewContent). Icons are collected with addIcon and shown by
 * build.
 */
interface LineupIncidentsView<T> : View {
    /**
     * True when the row shows no icons.
     */
    val isEmpty: Boolean

    val viewContent: T

    fun setViewContent(content: T)

    fun clearViewContent()

    fun clear()

    fun setIconSeparator(separator: String)

    fun addIcon(icon: Int)

    /**
     * An icon with a count beside it (a type that occurred more than once).
     */
    fun addIcon(icon: Int, count: String)

    fun build()
}
