// Stands in for SQLDelight's Android driver (app.cash.sqldelight:android-driver), whose artifact is not
// served here. A SqlDriver over android.database.sqlite with the constructor the code calls: it opens
// (and creates or migrates) the database through SQLiteOpenHelper, runs statements and queries with
// their bound arguments, keeps transactions per thread and tells query listeners about changes.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * Only schema, context and name are taken; SQLDelight's AndroidSqliteDriver also accepts an
 * open-helper factory, a callback, a statement cache size and other options, which callers of this
 * stub cannot pass.
 */
class AndroidSqliteDriver(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String? = null,
) : SqlDriver {

    // Set while SQLiteOpenHelper runs onCreate/onUpgrade, when the database must not be reopened.
    private var openingDatabase: SQLiteDatabase? = null

    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = whileOpening(db) { schema.create(this@AndroidSqliteDriver) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = whileOpening(db) {
            schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong(), *emptyArray<AfterVersion>())
        }
    }

    private val database: SQLiteDatabase
        get() = openingDatabase ?: helper.writableDatabase

    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

    private val transactions = ThreadLocal<Transaction?>()

    private fun whileOpening(db: SQLiteDatabase, block: () -> Unit) {
        openingDatabase = db
        try {
            block()
        } finally {
            openingDatabase = null
        }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // identifier is ignored, so every call compiles a new statement and closes it after use,
        // whereas SQLDelight's driver keeps compiled statements in a cache keyed by identifier.
        val statement = database.compileStatement(sql)
        return statement.use {
            binders?.invoke(ProgramBinder(it))
            QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val cursor = database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                binders?.invoke(ProgramBinder(query))
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql,
            null,
            null,
        )
        return cursor.use { QueryResult.Value(mapper(CursorWrapper(it)).value) }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val outer = transactions.get()
        if (outer == null) {
            database.beginTransactionNonExclusive()
        }
        val transaction = Transaction(outer)
        transactions.set(transaction)
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = synchronized(listeners) {
            queryKeys.flatMapTo(linkedSetOf()) { listeners[it].orEmpty() }
        }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        helper.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost transaction touches the database; nested ones end with it.
            if (enclosingTransaction == null) {
                if (successful) {
                    database.setTransactionSuccessful()
                }
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** SQLDelight counts arguments from 0, SQLite from 1. */
    private class ProgramBinder(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class CursorWrapper(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
