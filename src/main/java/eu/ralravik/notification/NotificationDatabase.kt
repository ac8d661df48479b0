/*
 * Declares a transactional database that exposes three query groups, for notification incidents,
 * last data and received incidents; its schema and its construction are delegated to the schema
 * and newInstance extensions on the interface's class.
 */
package eu.ralravik.notification

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.notification.database.NotificationIncidentQueries
import eu.ralravik.notification.database.NotificationLastDataQueries
import eu.ralravik.notification.database.ReceivedIncidentsQueries
import eu.ralravik.notification.notification.newInstance
import eu.ralravik.notification.notification.schema

interface NotificationDatabase: Transacter {
    val notificationIncidentQueries: NotificationIncidentQueries
    val notificationLastDataQueries: NotificationLastDataQueries
    val receivedIncidentsQueries: ReceivedIncidentsQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = NotificationDatabase::class.schema

        /**
         * Lets callers write NotificationDatabase(driver) to get an instance bound to that driver.
         */
        operator fun invoke(
            driver: SqlDriver,
        ): NotificationDatabase = NotificationDatabase::class.newInstance(driver)
    }
}
