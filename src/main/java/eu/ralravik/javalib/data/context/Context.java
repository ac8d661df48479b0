package eu.ralravik.javalib.data.context;

/**
 * Loads one set of data and shares it with every holder registered with it.
 */
public interface Context<H> extends HolderResolver<H> {

    void register(H holder);

    void unregister(H holder);

    void start();

    void stop();

    /**
     * Drops every holder (telling them the context is destroyed).
     */
    void clear();

    void notifyAppSetupChange(AppDataSetup appDataSetup);
}
