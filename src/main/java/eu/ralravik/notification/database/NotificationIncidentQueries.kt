/*
 * Stores and reads incident rows of the notificationIncident table through a SqlDriver, each row
 * tied to a notification event by notificationEventId. Each write method runs one SQL statement
 * with bound arguments and then calls notifyQueries under the table name. Each read method returns
 * a Query whose inner class registers listeners under that same name, so any insert, update or
 * delete tells every observed query to re-run. Read methods take a mapper over the five columns,
 * and each has an overload that builds NotificationIncident directly.
 */
package eu.ralravik.notification.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class NotificationIncidentQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Binds the five fields in the order the column list names them; the count argument 5 must match
   * the number of placeholders.
   */
  public fun insertIncident(notificationIncident: NotificationIncident) {
    driver.execute(-858628202, """
        |INSERT INTO notificationIncident(id, text, type, notificationEventId, time)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(0, notificationIncident.id)
          bindString(1, notificationIncident.text)
          bindString(2, notificationIncident.type)
          bindString(3, notificationIncident.notificationEventId)
          bindLong(4, notificationIncident.time)
        }
    // Runs only after the statement returns, so attached listeners see the new row when they
    // re-query.
    notifyQueries(-858628202) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Reads columns by position 0 to 4, assuming SELECT * yields id, text, type, notificationEventId
   * and time in that order. The !! makes a null in any column throw NullPointerException before
   * the mapper is called.
   */
  public fun <T : Any> getEventIncidents(notificationEventId: String, mapper: (
    id: String,
    text: String,
    type: String,
    notificationEventId: String,
    time: Long,
  ) -> T): Query<T> = GetEventIncidentsQuery(notificationEventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Parameters carry a trailing underscore where they would shadow the outer argument, so the
   * row's own notificationEventId is what gets passed through.
   */
  public fun getEventIncidents(notificationEventId: String): Query<NotificationIncident> =
      getEventIncidents(notificationEventId) { id, text, type, notificationEventId_, time ->
    NotificationIncident(
      id,
      text,
      type,
      notificationEventId_,
      time
    )
  }

  /**
   * Yields at most one row, the newest incident of that type for the event. For example, rows at
   * time 5 and 9 yield the one at 9, and no match gives no row.
   */
  public fun <T : Any> getLastIncidentByType(
    notificationEventId: String,
    type: String,
    mapper: (
      id: String,
      text: String,
      type: String,
      notificationEventId: String,
      time: Long,
    ) -> T,
  ): Query<T> = GetLastIncidentByTypeQuery(notificationEventId, type) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  public fun getLastIncidentByType(notificationEventId: String, type: String):
      Query<NotificationIncident> = getLastIncidentByType(notificationEventId, type) { id, text,
      type_, notificationEventId_, time ->
    NotificationIncident(
      id,
      text,
      type_,
      notificationEventId_,
      time
    )
  }

  /**
   * Looks up one incident by id, using the same column order and null rule as getEventIncidents.
   */
  public fun <T : Any> getIncident(id: String, mapper: (
    id: String,
    text: String,
    type: String,
    notificationEventId: String,
    time: Long,
  ) -> T): Query<T> = GetIncidentQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  public fun getIncident(id: String): Query<NotificationIncident> = getIncident(id) { id_, text,
      type, notificationEventId, time ->
    NotificationIncident(
      id_,
      text,
      type,
      notificationEventId,
      time
    )
  }

  /**
   * Deleting an absent id changes no rows but still notifies listeners.
   */
  public fun removeIncident(id: String) {
    driver.execute(518756961, """
        |DELETE FROM notificationIncident
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }
    notifyQueries(518756961) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Removes every incident of one notification event, not the event itself.
   */
  public fun removeNotification(notificationEventId: String) {
    driver.execute(-1260159238, """
        |DELETE FROM notificationIncident
        |WHERE notificationEventId = ?
        """.trimMargin(), 1) {
          bindString(0, notificationEventId)
        }
    notifyQueries(-1260159238) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Uses strict less-than, so with time 1000 a row at 999 is removed and a row at 1000 is kept.
   */
  public fun removeIncidentsOlderThanTimestamp(time: Long) {
    driver.execute(-2078340717, """
        |DELETE FROM notificationIncident
        |WHERE time < ?
        """.trimMargin(), 1) {
          bindLong(0, time)
        }
    notifyQueries(-2078340717) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Parameter order follows the SET clause and then the WHERE clause, so id comes last. The time
   * column is left as it was, and the update can move an incident to another event.
   */
  public fun updateIncident(
    text: String,
    type: String,
    notificationEventId: String,
    id: String,
  ) {
    driver.execute(-1311586906, """
        |UPDATE notificationIncident
        |SET text = ?,
        |    type = ?,
        |    notificationEventId = ?
        |WHERE id = ?
        """.trimMargin(), 4) {
          bindString(0, text)
          bindString(1, type)
          bindString(2, notificationEventId)
          bindString(3, id)
        }
    notifyQueries(-1311586906) { emit ->
      emit("notificationIncident")
    }
  }

  /**
   * Keeps the bound event id so that each re-execution after a table change uses the same
   * argument.
   */
  private inner class GetEventIncidentsQuery<out T : Any>(
    public val notificationEventId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("notificationIncident", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("notificationIncident", listener = listener)
    }

    /**
     * Returns the newest incident first; rows with equal time have no defined order relative to
     * each other.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(860271762, """
    |SELECT * FROM notificationIncident
    |WHERE notificationEventId = ?
    |ORDER BY time DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, notificationEventId)
    }

    override fun toString(): String = "NotificationIncident.sq:getEventIncidents"
  }

  private inner class GetLastIncidentByTypeQuery<out T : Any>(
    public val notificationEventId: String,
    public val type: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("notificationIncident", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("notificationIncident", listener = listener)
    }

    /**
     * LIMIT 1 is applied after the descending sort, so it picks the latest row; if several rows
     * share the top time, which one comes back is not fixed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1404784260, """
    |SELECT * FROM notificationIncident
    |WHERE notificationEventId = ? AND type = ?
    |ORDER BY time DESC
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, notificationEventId)
      bindString(1, type)
    }

    override fun toString(): String = "NotificationIncident.sq:getLastIncidentByType"
  }

  private inner class GetIncidentQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("notificationIncident", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("notificationIncident", listener = listener)
    }

    /**
     * Has no ORDER BY, since an id match is expected to select a single row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-645929667,
        """SELECT * FROM notificationIncident
    |WHERE id = ?""".trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "NotificationIncident.sq:getIncident"
  }
}
