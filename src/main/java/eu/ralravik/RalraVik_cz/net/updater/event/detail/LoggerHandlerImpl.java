package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.dependency.LoggerHandler;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailLifecycleListener;

/**
 * Logs the event detail updater's state changes: plain messages at DEBUG, Crashlytics messages
 * at INFO.
 */
class LoggerHandlerImpl implements LoggerHandler, EventDetailLifecycleListener.Logger {

    @Override
    public void log(String message) {
        Kocka.log(Level.DEBUG, (LogManager lm) -> lm.log(message));
    }

    @Override
    public void logCrashlytics(String message) {
        Kocka.logToCrashlytics(Level.INFO, (LogManager lm) -> lm.log(message));
    }
}
