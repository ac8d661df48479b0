package eu.ralravik.javalib.dependency;

/**
 * Gives the queues that work is posted to.
 */
public interface ExecutorHandler {

    HandlerWrapper mainThreadHandler();

    HandlerWrapper currentThreadHandler();
}
