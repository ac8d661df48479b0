/*
 * Passes dataSync create, list and delete-by-timestamp calls straight to the shared Database's
 * queries; timestamp is the table's primary key, so each deletion targets at most one row.
 */
package eu.ralravik.multiplatform.database.dataSync

import eu.ralravik.multiplatform.database.DataSync
import eu.ralravik.multiplatform.database.Database

internal class DataSyncDaoImpl(private val database: Database) : DataSyncDao {

    override fun create(dataSync: DataSync) {
        database.dataSyncQueries.create(dataSync)
    }

    override fun getAll(): List<DataSync> {
        return database.dataSyncQueries.getAll().executeAsList()
    }

    override fun deleteByTimestamp(timestamp: Long) {
        database.dataSyncQueries.deleteByTimestamp(timestamp)
    }
}
