/*
 * Runs SQL against the receivedIncident table through a SqlDriver: a lookup by incidentId and
 * three write statements. Each write then calls notifyQueries with the table name, so listeners
 * that GetReceivedIncidentQuery registered for that table are told the data changed. Lookup rows
 * are read from the cursor by column position and passed to a caller-supplied mapper, while the
 * single-argument overload builds ReceivedIncident.
 */
package eu.ralravik.notification.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ReceivedIncidentsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads columns 0 to 2 by position, so SELECT * must return incidentId, notificationId and time
   * in that order; a NULL in any of them makes !! throw.
   */
  public fun <T : Any> getReceivedIncident(incidentId: String, mapper: (
    incidentId: String,
    notificationId: String,
    time: Long,
  ) -> T): Query<T> = GetReceivedIncidentQuery(incidentId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun getReceivedIncident(incidentId: String): Query<ReceivedIncident> =
      getReceivedIncident(incidentId) { incidentId_, notificationId, time ->
    ReceivedIncident(
      incidentId_,
      notificationId,
      time
    )
  }

  public fun insertReceivedIncident(receivedIncident: ReceivedIncident) {
    // The integer is the statement identifier given to the driver, and the same value is passed to
    // notifyQueries.
    driver.execute(1761316538, """
        |INSERT INTO receivedIncident(incidentId, notificationId, time)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          // Bind indices start at zero and follow the order of the placeholders.
          bindString(0, receivedIncident.incidentId)
          bindString(1, receivedIncident.notificationId)
          bindLong(2, receivedIncident.time)
        }
    notifyQueries(1761316538) { emit ->
      emit("receivedIncident")
    }
  }

  /**
   * Strict less-than, so a row whose time equals the argument is kept.
   */
  public fun removeIncidentsOlderThanTimestamp(time: Long) {
    driver.execute(-1871999088, """
        |DELETE FROM receivedIncident
        |WHERE time < ?
        """.trimMargin(), 1) {
          bindLong(0, time)
        }
    notifyQueries(-1871999088) { emit ->
      emit("receivedIncident")
    }
  }

  public fun removeReceivedIncident(incidentId: String) {
    driver.execute(-1518416251, """
        |DELETE FROM receivedIncident
        |WHERE incidentId = ?
        """.trimMargin(), 1) {
          bindString(0, incidentId)
        }
    notifyQueries(-1518416251) { emit ->
      emit("receivedIncident")
    }
  }

  /**
   * Runs its SELECT again on every execute; listeners are keyed by table name, so a write to any
   * receivedIncident row notifies them, not only writes to this incidentId.
   */
  private inner class GetReceivedIncidentQuery<out T : Any>(
    public val incidentId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("receivedIncident", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("receivedIncident", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1439644667, """
    |SELECT *  FROM receivedIncident
    |WHERE incidentId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, incidentId)
    }

    override fun toString(): String = "ReceivedIncidents.sq:getReceivedIncident"
  }
}
