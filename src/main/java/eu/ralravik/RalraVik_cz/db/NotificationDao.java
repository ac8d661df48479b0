package eu.ralravik.RalraVik_cz.db;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Access to the stored sport event notifications. Java, so that Room's annotation processor (a
 * javac processor) can generate its implementation.
 */
@Dao
public interface NotificationDao {

    /**
     * Removes the entries whose date lies before the given time.
     */
    @Query("DELETE FROM SportEventNotification WHERE date < :now")
    void deleteOldEntries(long now);
}
