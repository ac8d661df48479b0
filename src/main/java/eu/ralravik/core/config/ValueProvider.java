package eu.ralravik.core.config;

/**
 * A config value read on demand; listeners hear when it changes.
 */
public interface ValueProvider<T> {
    T get();

    void addChangeListener(ChangeListener changeListener);

    void removeChangeListener(ChangeListener changeListener);
}
