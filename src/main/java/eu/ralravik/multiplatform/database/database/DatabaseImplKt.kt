/*
 * Lets callers obtain a Database and its schema from the Database type itself, without naming the
 * internal DatabaseImpl class.
 */
package eu.ralravik.multiplatform.database.database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import eu.ralravik.multiplatform.database.Database
import kotlin.reflect.KClass

/**
 * Each call builds a new DatabaseImpl over the given driver.
 */
internal fun KClass<Database>.newInstance(driver: SqlDriver): Database =
    DatabaseImpl(driver)

internal val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = DatabaseImpl.Schema
