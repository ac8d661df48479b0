/*
 * Reads a named column from the cursor's current row. When getColumnIndex reports the column as
 * missing with a negative index, it returns 0, 0L or an empty string instead of reading, so the
 * caller gets a default value rather than an error for an absent column.
 */
package eu.ralravik.RalraVik_cz.net.downloader

import android.database.Cursor

object SafeCursorValueGetter {
    fun getValidCursorIntValue(cursor: Cursor, columnName: String): Int {
        val columnIndex = cursor.getColumnIndex(columnName)
        return if (columnIndex < 0) 0 else cursor.getInt(columnIndex)
    }

    fun getValidCursorLongValue(cursor: Cursor, columnName: String): Long {
        val columnIndex = cursor.getColumnIndex(columnName)
        return if (columnIndex < 0) 0 else cursor.getLong(columnIndex)
    }

    fun getValidCursorStringValue(cursor: Cursor, columnName: String): String {
        val columnIndex = cursor.getColumnIndex(columnName)
        return if (columnIndex < 0) "" else cursor.getString(columnIndex)
    }
}
