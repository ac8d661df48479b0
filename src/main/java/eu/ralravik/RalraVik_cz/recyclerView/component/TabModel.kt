/*
 * Holds one tab's id and name as plain strings; equality compares both.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

data class TabModel(val id: String, val name: String)
