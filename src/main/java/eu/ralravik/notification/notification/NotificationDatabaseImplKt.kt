/*
 * Extension members on the NotificationDatabase class object return the Schema singleton and build
 * a NotificationDatabaseImpl over a given driver, so callers never name the internal
 * implementation.
 */
package eu.ralravik.notification.notification

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.notification.NotificationDatabase
import kotlin.reflect.KClass

internal val KClass<NotificationDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = NotificationDatabaseImpl.Schema

/**
 * Each call returns a new instance wrapping the driver it is given.
 */
internal fun KClass<NotificationDatabase>.newInstance(driver: SqlDriver): NotificationDatabase =
    NotificationDatabaseImpl(driver)
