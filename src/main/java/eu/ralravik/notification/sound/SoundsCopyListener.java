/*
 * Receives the end of a sound copy, or an error carrying a string.
 */
package eu.ralravik.notification.sound;

public interface SoundsCopyListener {
    void onCopyFinished();

    void onCopyError(String mapji_);
}
