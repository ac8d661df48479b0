package eu.ralravik.javalib.push;

/**
 * Gives the current notification settings as the JSON text sent with a settings request.
 */
public interface PushSettingsProvider {

    String getSettings();
}
