/*
 * Holds a request code string together with its Detail.
 */
package eu.ralravik.RalraVik_cz.lsid

data class UserActionRequest(
    val code: String,
    val detail: Detail
)
