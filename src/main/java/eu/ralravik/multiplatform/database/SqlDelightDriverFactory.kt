/*
 * Builds the Android SQLite driver that Database needs, opening or creating the dbName file with
 * the given schema.
 */
package eu.ralravik.multiplatform.database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import android.content.Context

/**
 * The defaults use Database.Schema and the file name database.db.
 */
class SqlDelightDriverFactory(
        private val context: Context,
        private val schema: SqlSchema<QueryResult.Value<Unit>> = Database.Schema,
        private val dbName: String = "database.db"
) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(schema, context, dbName)
    }
}
