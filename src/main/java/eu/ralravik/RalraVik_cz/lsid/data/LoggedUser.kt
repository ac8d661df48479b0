/*
 * Holds an identifier and a hash together as one immutable value.
 */
package eu.ralravik.RalraVik_cz.lsid.data

data class LoggedUser(
    val id: String,
    val hash: String,
)
