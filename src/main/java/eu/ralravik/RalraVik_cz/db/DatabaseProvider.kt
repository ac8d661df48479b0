/*
 * Builds one Room database file under DATABASE_NAME when the singleton is constructed, and getDb
 * returns that same instance every time. When an older file is opened, Room runs the registered
 * migrations in sequence, so a version 1 file passes through both steps.
 */
package eu.ralravik.RalraVik_cz.db

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import eu.ralravik.RalraVik_cz.App
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One database per process, handed to the DAO providers.
 */
@Singleton
class DatabaseProvider @Inject constructor() {

    private val db: ApplicationDatabase = Room.databaseBuilder(
        App.getContext(),
        ApplicationDatabase::class.java, DATABASE_NAME
    ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()

    fun getDb(): ApplicationDatabase {
        return db
    }

    companion object {
        private const val DATABASE_NAME = "flashscore-database"

        /**
         * Each migration only drops one table if it is present, so rows in IndexedEntity or
         * EventEntity are discarded rather than converted.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS IndexedEntity")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS EventEntity")
            }
        }
    }
}
