package eu.ralravik.javalib.dependency;

import java.io.Serializable;

/**
 * Saved state of a screen part, kept in a platform storage S. Nested states are saved under their
 * own key.
 */
public interface State<S> {

    State<S> getState(String key);

    void putState(String key, State<S> state);

    S getStorage();

    boolean getBoolean(String key);

    double getDouble(String key);

    int getInt(String key);

    long getLong(String key);

    String getString(String key);

    Serializable getSerializable(String key);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putSerializable(String key, Serializable value);
}
