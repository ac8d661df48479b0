package eu.ralravik.sharedlib.utils;

/**
 * Logging hook handed in by the platform, so shared code can report feed errors.
 */
public interface Logger {

    void logError(String message);
}
