/*
 * Row type for a user: id, hash, and optional email and nickname.
 */
package eu.ralravik.multiplatform.database

data class User(
        val id: String,
        val hash: String,
        val email: String?,
        val nickname: String?
)
