/*
 * Reads, writes and deletes dataSync rows through a SqlDriver. Each write runs its statement and
 * then calls notifyQueries for "dataSync", so listening Query objects from getAll re-run and see
 * the change.
 */
package eu.ralravik.multiplatform.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class DataSyncQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * Maps columns by position: 0 is timestamp, 1 is userId and 2 is payload. A NULL in any column
   * makes the !! throw a NullPointerException.
   */
  public fun <T : kotlin.Any> getAll(mapper: (
    timestamp: Long,
    userId: String,
    payload: String,
  ) -> T): Query<T> = Query(1083765079, arrayOf("dataSync"), driver, "DataSync.sq", "getAll", "SELECT * FROM dataSync") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public fun getAll(): Query<DataSync> = getAll { timestamp, userId, payload ->
    DataSync(
      timestamp,
      userId,
      payload
    )
  }

  public fun create(dataSync: DataSync) {
    // With INSERT OR REPLACE, SQLite first deletes any row that clashes on a unique or primary key
    // and then inserts the new one.
    driver.execute(980838376, """
        |INSERT OR REPLACE INTO dataSync(timestamp, userId, payload)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindLong(0, dataSync.timestamp)
          bindString(1, dataSync.userId)
          bindString(2, dataSync.payload)
        }
    notifyQueries(980838376) { emit ->
      emit("dataSync")
    }
  }

  /**
   * Removes every row with that exact timestamp, or none if nothing matches.
   */
  public fun deleteByTimestamp(timestamp: Long) {
    driver.execute(1601279336, """DELETE FROM dataSync WHERE timestamp = ?""", 1) {
          bindLong(0, timestamp)
        }
    notifyQueries(1601279336) { emit ->
      emit("dataSync")
    }
  }
}
