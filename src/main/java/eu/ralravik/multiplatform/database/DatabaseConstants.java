/*
 * Holds the database file name, and INSTANCE is the only object because the constructor is
 * private.
 */
package eu.ralravik.multiplatform.database;

public final class DatabaseConstants {

    public static final String DATABASE_NAME = "database.db";

    public static final DatabaseConstants INSTANCE = new DatabaseConstants();

    private DatabaseConstants() {
    }
}
