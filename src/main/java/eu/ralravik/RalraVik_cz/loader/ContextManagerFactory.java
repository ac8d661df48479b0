package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextManager;

/**
 * Makes the context manager of one kind of screen data (event list, detail, ranking...).
 */
public interface ContextManagerFactory {

    ContextManager makeContextManager();
}
