/*
 * Reads, inserts and clears rows of the user table, and after each write notifies listeners
 * registered for the affected tables so that live Query results re-run.
 */
package eu.ralravik.multiplatform.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class UserQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Returns at most one row because of LIMIT 1; columns 0 and 1 are unwrapped with !! because id
   * and hash are declared non-null, while email and nickname may be null.
   */
  public fun <T : Any> getAll(mapper: (id: String, hash: String, email: String?, nickname: String?) ->
      T): Query<T> = Query(1741009085, arrayOf(
  "user"), driver, "User.sq", "getAll", "SELECT * FROM user LIMIT 1") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public fun getAll(): Query<User> = getAll { id, hash, email, nickname ->
    User(
      id,
      hash,
      email,
      nickname
    )
  }

  public fun create(user: User) {
    driver.execute(1638082382, """
    |INSERT INTO user(id, hash, email, nickname)
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(0, user.id)
      bindString(1, user.hash)
      bindString(2, user.email)
      bindString(3, user.nickname)
    }
    notifyQueries(1638082382) { emit ->
      emit("user")
    }
  }

  public fun deleteAll() {
    driver.execute(-263186332, """DELETE FROM user""", 0)
    // Listeners on dataSync are also notified because its rows reference user with ON DELETE
    // CASCADE, so deleting users can remove them.
    notifyQueries(-263186332) { emit ->
      emit("dataSync")
      emit("user")
    }
  }
}
