/*
 * Reads and writes the notificationLastData table through a SqlDriver. getLastData returns a lazy
 * Query: its GetLastDataQuery runs the SELECT only when executed and registers listeners under the
 * table name. Each write method runs its statement and then calls notifyQueries with that table
 * name, so live queries re-run; without this step, observers would keep stale rows.
 */
package eu.ralravik.notification.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class NotificationLastDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 5, so the order must match SELECT *. The !! on event id,
   * title and imageType throws if a stored value is null.
   */
  public fun <T : Any> getLastData(
    notificationEventId: String,
    mapper: (
      notificationEventId: String,
      title: String,
      time: Long?,
      imageType: Long,
      imageUrl1: String?,
      imageUrl2: String?,
    ) -> T,
  ): Query<T> = GetLastDataQuery(notificationEventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2),
      cursor.getLong(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * Overload that maps each row directly into NotificationLastData.
   */
  public fun getLastData(notificationEventId: String): Query<NotificationLastData> =
      getLastData(notificationEventId) { notificationEventId_, title, time, imageType, imageUrl1,
      imageUrl2 ->
    NotificationLastData(
      notificationEventId_,
      title,
      time,
      imageType,
      imageUrl1,
      imageUrl2
    )
  }

  public fun removeDataOlderThanTimestamp(time: Long?) {
    // NULL < ? is never true in SQL, so rows with a null time survive and a null argument deletes
    // nothing. For example, with 1000, a row at 999 is removed and a row at 1000 is kept.
    driver.execute(1776387816, """
        |DELETE FROM notificationLastData
        |WHERE time < ?
        """.trimMargin(), 1) {
          bindLong(0, time)
        }
    notifyQueries(1776387816) { emit ->
      emit("notificationLastData")
    }
  }

  public fun removeLastData(notificationEventId: String) {
    driver.execute(689258493, """
        |DELETE FROM notificationLastData
        |WHERE notificationEventId = ?
        """.trimMargin(), 1) {
          bindString(0, notificationEventId)
        }
    notifyQueries(689258493) { emit ->
      emit("notificationLastData")
    }
  }

  public fun setLastData(notificationLastData: NotificationLastData) {
    // Writes all six columns; a row that conflicts on a key is replaced, so this acts as both
    // insert and update.
    driver.execute(-1645832055, """
        |INSERT OR REPLACE INTO notificationLastData(notificationEventId, title, time, imageType, imageUrl1, imageUrl2)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, notificationLastData.notificationEventId)
          bindString(1, notificationLastData.title)
          bindLong(2, notificationLastData.time)
          bindLong(3, notificationLastData.imageType)
          bindString(4, notificationLastData.imageUrl1)
          bindString(5, notificationLastData.imageUrl2)
        }
    notifyQueries(-1645832055) { emit ->
      emit("notificationLastData")
    }
  }

  /**
   * Stores the event id so every execute rebinds it. Listeners are keyed only by table name, so
   * any write to the table notifies every such query, whatever its id.
   */
  private inner class GetLastDataQuery<out T : Any>(
    public val notificationEventId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("notificationLastData", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("notificationLastData", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1557252227, """
    |SELECT * FROM notificationLastData
    |WHERE notificationEventId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, notificationEventId)
    }

    override fun toString(): String = "NotificationLastData.sq:getLastData"
  }
}
