package eu.ralravik.javalib.data.context;

/**
 * Routes holders of one kind to their contexts.
 */
public interface ContextManager<T extends ContextHolder> {

    void register(T holder);

    void unregister(T holder);

    void clear();

    void notifyAppSetupChange(AppDataSetup dataSetup);

    boolean resolveHolder(ContextHolder holder);
}
