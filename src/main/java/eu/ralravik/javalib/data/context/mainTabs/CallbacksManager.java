package eu.ralravik.javalib.data.context.mainTabs;

/**
 * Keeps outside change callbacks of a context attached only while its updater runs.
 */
public interface CallbacksManager {

    void attach();

    void detach();
}
