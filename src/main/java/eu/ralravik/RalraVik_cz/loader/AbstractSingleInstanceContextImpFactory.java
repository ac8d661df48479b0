package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;

import java.util.Set;

/**
 * Keeps at most one context: making a new one clears and stops the one before it, so only the
 * data of the screen opened last stays loaded.
 */
public abstract class AbstractSingleInstanceContextImpFactory<T> implements ContextFactory<T> {

    private Context<T> context;

    @Override
    public final Context<T> getContext(T holder) {
        if (context != null && context.resolveHolder(holder)) {
            return context;
        }
        return null;
    }

    @Override
    public final Context<T> makeContext(T holder, AppDataSetup appDataSetup) {
        clear();
        context = makeNewContextImpl(holder, appDataSetup);
        return context;
    }

    @Override
    public void getContexts(Set<Context<T>> contexts) {
        if (context != null) {
            contexts.add(context);
        }
    }

    @Override
    public final void clear() {
        if (context != null) {
            Context<T> old = context;
            context = null;
            old.clear();
            old.stop();
        }
    }

    public abstract Context<T> makeNewContextImpl(T holder, AppDataSetup appDataSetup);
}
