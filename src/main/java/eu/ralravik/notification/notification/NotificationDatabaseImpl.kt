/*
 * Implements NotificationDatabase on one SqlDriver. The same driver backs the transaction support
 * inherited from TransacterImpl and all three query objects, so their statements run on one
 * connection and can join the same transactions. The nested Schema object reports version 1 and
 * creates all three tables in one pass. Its migrate runs no statement, so an upgrade leaves
 * existing tables unchanged.
 */
package eu.ralravik.notification.notification

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.notification.NotificationDatabase
import eu.ralravik.notification.database.NotificationIncidentQueries
import eu.ralravik.notification.database.NotificationLastDataQueries
import eu.ralravik.notification.database.ReceivedIncidentsQueries

internal class NotificationDatabaseImpl(
    driver: SqlDriver
) : TransacterImpl(driver), NotificationDatabase {
    override val notificationIncidentQueries: NotificationIncidentQueries = NotificationIncidentQueries(driver)

    override val notificationLastDataQueries: NotificationLastDataQueries = NotificationLastDataQueries(driver)

    override val receivedIncidentsQueries: ReceivedIncidentsQueries = ReceivedIncidentsQueries(driver)

    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
          get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // notificationEventId is a plain text column with no foreign key, so the schema does
            // not tie an incident to a notificationLastData row.
            driver.execute(null, """
                CREATE TABLE notificationIncident (
                    id TEXT PRIMARY KEY,
                    text TEXT NOT NULL,
                    type TEXT NOT NULL,
                    notificationEventId TEXT NOT NULL,
                    time INTEGER NOT NULL
                )
                """.trimIndent(), 0)
            // Unlike the other two tables, time may be null here, and so may both image URLs;
            // imageType must be set.
            driver.execute(null, """
                CREATE TABLE notificationLastData (
                    notificationEventId TEXT PRIMARY KEY,
                    title TEXT NOT NULL,
                    time INTEGER,
                    imageType INTEGER NOT NULL,
                    imageUrl1 TEXT,
                    imageUrl2 TEXT
                )
                """.trimIndent(), 0)
            // incidentId is the primary key, so inserting the same incident id a second time
            // conflicts with the existing row.
            driver.execute(null, """
                CREATE TABLE receivedIncident (
                    incidentId TEXT PRIMARY KEY,
                    notificationId TEXT NOT NULL,
                    time INTEGER NOT NULL
                )
                """.trimIndent(), 0)
            return QueryResult.Unit
        }

        // Ignores both version numbers and never invokes the callbacks.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
