package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

/**
 * Hands each caller its own load controller, so one user's wait or stop leaves the others alone.
 */
public class EntryPointManagerImpl implements EntryPointManager {

    private final ExecutorHandler executorHandler;
    private final LoggerHandler loggerHandler;

    public EntryPointManagerImpl(ExecutorHandler executorHandler, LoggerHandler loggerHandler) {
        this.executorHandler = executorHandler;
        this.loggerHandler = loggerHandler;
    }

    @Override
    public LoadController getLoadController() {
        return new LoadControllerImpl(executorHandler, loggerHandler);
    }
}
