/*
 * Pairs an email with a LoggedUser, nesting its id and hash.
 */
package eu.ralravik.RalraVik_cz.lsid.data

data class UpdateUserRequest(
    val email: String,
    val loggedIn: LoggedUser,
)
