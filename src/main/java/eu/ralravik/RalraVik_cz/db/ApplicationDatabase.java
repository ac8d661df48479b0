package eu.ralravik.RalraVik_cz.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import eu.ralravik.RalraVik_cz.db.entity.SportEventNotification;

/**
 * The app's Room database; DatabaseProvider opens it with the migrations from versions 1 and 2.
 * Java, so that Room's annotation processor (a javac processor) can generate its implementation.
 */
@Database(entities = {SportEventNotification.class}, version = 3, exportSchema = false)
public abstract class ApplicationDatabase extends RoomDatabase {

    public abstract NotificationDao notificationsDao();
}
