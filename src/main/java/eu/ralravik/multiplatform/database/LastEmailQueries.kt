/*
 * Stores and reads a remembered email in the lastEmail table. Each write notifies listeners of
 * "lastEmail" queries after its statement runs.
 */
package eu.ralravik.multiplatform.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class LastEmailQueries(
  driver: SqlDriver
) : TransacterImpl(driver) {
  /**
   * LIMIT 1 with no ORDER BY returns one row, and which one is unspecified when several exist.
   * Calling deleteAll before create keeps the table to a single row.
   */
  public fun <T : kotlin.Any> getAll(mapper: (email: String?) -> T): Query<T> = Query(-1512772282, arrayOf("lastEmail"), driver, "LastEmail.sq", "getAll", "SELECT * FROM lastEmail LIMIT 1") { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun getAll(): Query<LastEmail> = getAll { email ->
    LastEmail(
      email
    )
  }

  public fun create(lastEmail: LastEmail) {
    driver.execute(-1615698985, """
        |INSERT INTO lastEmail(email)
        |VALUES (?)
        """.trimMargin(), 1) {
          bindString(0, lastEmail.email)
        }
    notifyQueries(-1615698985) { emit ->
      emit("lastEmail")
    }
  }

  public fun deleteAll() {
    driver.execute(-546987205, """DELETE FROM lastEmail""", 0)
    notifyQueries(-546987205) { emit ->
      emit("lastEmail")
    }
  }
}
