package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

/**
 * Told the new state of a global push switch (GlobalTypes) when the settings change.
 */
public interface Callbacks {

    void run(boolean enabled);
}
