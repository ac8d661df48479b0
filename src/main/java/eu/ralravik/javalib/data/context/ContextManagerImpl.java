/*
 * Routes holders of one class to the contexts that contextFactory finds or creates. The latest
 * AppDataSetup is stored, pushed to every existing context, and handed to any context made later,
 * so a context created after a setup change starts with that setup.
 */
package eu.ralravik.javalib.data.context;

import java.util.HashSet;
import java.util.Set;

public final class ContextManagerImpl<T extends ContextHolder> implements ContextManager<T> {

    private final Class<?> clazz;
    private final ContextFactory<T> contextFactory;
    private AppDataSetup lastDataSetup;

    public ContextManagerImpl(final Class<?> clazz, final ContextFactory<T> contextFactory) {
        this.clazz = clazz;
        this.contextFactory = contextFactory;
    }

    @Override
    public void notifyAppSetupChange(final AppDataSetup dataSetup) {
        this.lastDataSetup = dataSetup;
        // contextFactory fills this set, so a context reported more than once is notified only
        // once.
        final Set<Context<T>> contexts = new HashSet<>();
        contextFactory.getContexts(contexts);
        for (Context<T> context : contexts) {
            context.notifyAppSetupChange(dataSetup);
        }

    }

    @Override
    public void register(final T holder) {
        Context<T> context = contextFactory.getContext(holder);
        if (context == null) {
            context = contextFactory.makeContext(holder, lastDataSetup);
            // A new context gets its first holder before start() runs.
            context.register(holder);
            context.start();
        } else {
            context.register(holder);
        }
    }

    @Override
    public void unregister(final T holder) {
        final Context<T> context = contextFactory.getContext(holder);
        if (context != null) {
            context.unregister(holder);
        }
    }

    @Override
    public void clear() {
        contextFactory.clear();
    }

    @Override
    public boolean resolveHolder(final ContextHolder holder) {
        return clazz.isInstance(holder);
    }
}
