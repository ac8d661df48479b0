package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

/**
 * One load controller, made with the manager and shared by all its users.
 */
public class EntryPointManagerImpl implements EntryPointManager {

    private final LoadController loadController;

    public EntryPointManagerImpl(ExecutorHandler executorHandler, LoggerHandler loggerHandler) {
        loadController = new LoadControllerImpl(executorHandler, loggerHandler);
    }

    @Override
    public LoadController getLoadController() {
        return loadController;
    }
}
