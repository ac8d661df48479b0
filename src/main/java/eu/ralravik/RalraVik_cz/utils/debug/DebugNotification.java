package eu.ralravik.RalraVik_cz.utils.debug;

/**
 * A notification shown while debug mode is on.
 */
public interface DebugNotification {

    void show();

    void hide();
}

