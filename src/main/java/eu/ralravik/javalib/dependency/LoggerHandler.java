package eu.ralravik.javalib.dependency;

public interface LoggerHandler {

    void log(String message);

    /**
     * For messages that should also reach the crash reports.
     */
    void logCrashlytics(String message);
}
