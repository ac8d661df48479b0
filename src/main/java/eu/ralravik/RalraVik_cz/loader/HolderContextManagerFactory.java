package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;

/**
 * A context manager factory for one holder class: the manager makes a context per holder key
 * through makeNewContext, either keeping only the last one (single context mode) or keeping each
 * for a while after its last holder left.
 */
public abstract class HolderContextManagerFactory<H extends ContextHolder> implements ContextManagerFactory {

    private final Class<?> holderClass;
    private final boolean useSingleInstanceContextFactory;

    protected HolderContextManagerFactory(Class<?> holderClass, boolean useSingleInstanceContextFactory) {
        this.holderClass = holderClass;
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    protected abstract Context<H> makeNewContext(H holder);

    @Override
    public ContextManager makeContextManager() {
        ContextFactory<H> factory;
        if (useSingleInstanceContextFactory) {
            factory = new AbstractSingleInstanceContextImpFactory<H>() {
                @Override
                public Context<H> makeNewContextImpl(H holder, AppDataSetup appDataSetup) {
                    return makeNewContext(holder);
                }
            };
        } else {
            factory = new AbstractContextFactory<H>() {
                @Override
                public Context<H> makeNewContextImpl(H holder, AppDataSetup appDataSetup) {
                    return makeNewContext(holder);
                }
            };
        }
        return new ContextManagerImpl<>(holderClass, factory);
    }
}
