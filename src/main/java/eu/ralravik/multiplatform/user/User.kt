/*
 * Converts users to and from the database row type, and fromDBUser turns a null row into null;
 * getName returns the email, else the nickname, else an empty string.
 */
package eu.ralravik.multiplatform.user

import eu.ralravik.multiplatform.database.User as UserDb

data class User(
    val id: String,
    val hash: String,
    val email: String?,
    val nickname: String?
) {

    internal fun toDbUser(): UserDb {
        return UserDb(id, hash, email, nickname)
    }

    companion object {
        internal fun fromDBUser(user: UserDb?): User? {
            return user?.let { User(it.id, it.hash, it.email, it.nickname) }
        }
    }

    fun getName(): String {
        return email ?: nickname ?: ""
    }
}
