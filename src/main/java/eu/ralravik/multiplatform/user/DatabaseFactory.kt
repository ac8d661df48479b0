/*
 * Builds one Database from a SQLDelight driver at construction and returns that same instance from
 * every provideDatabase call.
 */
package eu.ralravik.multiplatform.user

import android.content.Context

import eu.ralravik.multiplatform.database.Database
import eu.ralravik.multiplatform.database.SqlDelightDriverFactory

class DatabaseFactory(val context: Context){

    private val database: Database =
        Database(SqlDelightDriverFactory(context).createDriver())

    internal fun provideDatabase() = database
}
