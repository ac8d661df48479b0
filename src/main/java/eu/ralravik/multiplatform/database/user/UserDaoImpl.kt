/*
 * Keeps at most one user row as the logged-in user, readable once or as a flow, and replaced
 * atomically.
 */
package eu.ralravik.multiplatform.database.user

import app.cash.sqldelight.coroutines.asFlow
import eu.ralravik.multiplatform.database.Database
import eu.ralravik.multiplatform.database.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserDaoImpl(private val database: Database) : UserDao {
    override fun getLoggedInUserFlow(): Flow<User?> {
        return database.userQueries.getAll().asFlow().map { it.executeAsOneOrNull() }
    }

    override fun getLoggedInUser(): User? {
        return database.userQueries.getAll().executeAsOneOrNull()
    }

    override fun storeUser(user: User?) {
        // Delete and insert run in one transaction so the table is replaced as a whole; a null
        // user only clears it.
        database.transaction {
            database.userQueries.deleteAll()
            user?.let { database.userQueries.create(user) }
        }
    }
}
