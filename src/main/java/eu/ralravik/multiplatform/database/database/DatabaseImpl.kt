/*
 * Implements Database by building its three query objects over one shared driver, and defines the
 * schema that creates the tables on a fresh database or upgrades older ones to version 4.
 * Migration steps run in version order. Callbacks supplied by the caller are interleaved so that
 * each runs right after the schema reaches its afterVersion + 1.
 */
package eu.ralravik.multiplatform.database.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.multiplatform.database.DataSyncQueries
import eu.ralravik.multiplatform.database.Database
import eu.ralravik.multiplatform.database.LastEmailQueries
import eu.ralravik.multiplatform.database.UserQueries

internal class DatabaseImpl(driver: SqlDriver) : TransacterImpl(driver),
    Database {
    override val dataSyncQueries: DataSyncQueries = DataSyncQueries(driver)

    override val lastEmailQueries: LastEmailQueries = LastEmailQueries(driver)

    override val userQueries: UserQueries = UserQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // dataSync rows name a user through userId; when foreign keys are enforced, deleting a
            // user deletes that user's dataSync rows.
            driver.execute(null, """
                |CREATE TABLE IF NOT EXISTS dataSync (
                |    timestamp INTEGER PRIMARY KEY,
                |    userId TEXT NOT NULL,
                |    payload TEXT NOT NULL,
                |    FOREIGN KEY(userId) REFERENCES user(id) ON DELETE CASCADE
                |)""".trimMargin(), 0)
            driver.execute(null, """
                |CREATE TABLE lastEmail (
                |    email TEXT
                |)""".trimMargin(), 0)
            driver.execute(null, """
                |CREATE TABLE user (
                |    id TEXT PRIMARY KEY,
                |    hash TEXT NOT NULL,
                |    email TEXT,
                |    nickname TEXT
                |)""".trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            fun migrateInternal(driver: SqlDriver, oldVersion: Long, newVersion: Long):
                    QueryResult.Value<Unit> {
                // Each step runs only when the requested range crosses its boundary, so an upgrade
                // from 2 to 4 skips this one and applies only the nickname column and the
                // lastEmail table.
                if (oldVersion <= 1 && newVersion > 1) {
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS dataSync (
                        |    timestamp INTEGER PRIMARY KEY,
                        |    userId TEXT NOT NULL,
                        |    payload TEXT NOT NULL,
                        |    FOREIGN KEY(userId) REFERENCES user(id) ON DELETE CASCADE
                        |)""".trimMargin(), 0)
                }

                if (oldVersion <= 2 && newVersion > 2) {
                    driver.execute(null, """ALTER TABLE user ADD COLUMN nickname TEXT""", 0)
                }

                if (oldVersion <= 3 && newVersion > 3) {
                    driver.execute(null, """
                        |CREATE TABLE IF NOT EXISTS lastEmail (
                        |    email TEXT
                        |)""".trimMargin(), 0)
                }

                return QueryResult.Unit
            }
            // Migrate up to each callback's version, run the callback, then continue from there
            var lastVersion = oldVersion
            // Example: old 1, new 4, one callback at afterVersion 2: migrateInternal(1, 3) adds
            // dataSync and nickname, the callback runs, then migrateInternal(3, 4) adds lastEmail.
            // Callbacks outside [oldVersion, newVersion) are ignored.
            callbacks.filter { it.afterVersion >= oldVersion && it.afterVersion < newVersion }
                .sortedBy { it.afterVersion }
                .forEach { callback ->
                    migrateInternal(driver, lastVersion, callback.afterVersion + 1)
                    callback.block(driver)
                    lastVersion = callback.afterVersion + 1
                }

            // Skipped when the last callback already brought the schema to newVersion, for example
            // afterVersion 3 with newVersion 4.
            if (lastVersion < newVersion) {
                migrateInternal(driver, lastVersion, newVersion)
            }

            return QueryResult.Unit
        }

        // The highest migration step fires for newVersion > 3, so 4 is the first version that
        // includes every table and column.
        override val version: Long
            get() = 4
    }
}
