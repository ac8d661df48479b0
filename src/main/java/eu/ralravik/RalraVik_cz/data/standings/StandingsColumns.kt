package eu.ralravik.RalraVik_cz.data.standings

/**
 * The column values of a standings row (or the column labels of a group header), with the width
 * of each column; a row without widths uses those of its group.
 */
data class StandingsColumns @JvmOverloads constructor(
    val data: List<String>,
    val widths: List<String> = emptyList()
)
