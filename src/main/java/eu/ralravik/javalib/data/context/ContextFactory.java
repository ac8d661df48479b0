package eu.ralravik.javalib.data.context;

import java.util.Set;

/**
 * Makes and keeps the contexts of one kind of holder.
 */
public interface ContextFactory<T> {

    /**
     * The existing context that resolves holder, or null.
     */
    Context<T> getContext(T holder);

    Context<T> makeContext(T holder, AppDataSetup appDataSetup);

    /**
     * Adds every existing context to contexts.
     */
    void getContexts(Set<Context<T>> contexts);

    void clear();
}
