package eu.ralravik.core.config;

/**
 * A value provider whose value can be set; get() falls back to getDefault() until then.
 */
public interface MutableValueProvider<T> extends ValueProvider<T> {
    void set(T actualValue);

    T getDefault();
}
