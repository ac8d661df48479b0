/*
 * Keeps a single remembered email: storing one clears the lastEmail table and inserts the new
 * value in one transaction, so a read sees at most one row, or null when the table is empty.
 */
package eu.ralravik.multiplatform.database.appData

import eu.ralravik.multiplatform.database.Database
import eu.ralravik.multiplatform.database.LastEmail

internal class AppDataDaoImpl(
    private val database: Database
) : AppDataDao {

    override fun storeLastEmail(email: String) {
        database.transaction {
            database.lastEmailQueries.deleteAll()
            database.lastEmailQueries.create(LastEmail(email))
        }
    }

    override fun getLastEmail(): String? {
        return database.lastEmailQueries.getAll().executeAsOneOrNull()?.email
    }
}
