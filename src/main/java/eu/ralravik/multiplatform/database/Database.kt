/*
 * Ties the three query classes to one Transacter. Database.Schema supplies the schema used to
 * create a driver, and Database(driver) builds an instance through the newInstance extension on
 * Database::class.
 */
package eu.ralravik.multiplatform.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.multiplatform.database.database.newInstance
import eu.ralravik.multiplatform.database.database.schema

interface Database : Transacter {
    val userQueries: UserQueries
    val lastEmailQueries: LastEmailQueries
    val dataSyncQueries: DataSyncQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = Database::class.schema

        operator fun invoke(driver: SqlDriver): Database =
            Database::class.newInstance(driver)
    }
}
