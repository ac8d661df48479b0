/*
 * Model for a header row; its title is the only value DetailHeader shows.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

data class Header(
    val title: String
)
