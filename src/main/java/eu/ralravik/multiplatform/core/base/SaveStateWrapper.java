/*
 * Key-value saved state with a setter and two typed readers, one allowing null.
 */
package eu.ralravik.multiplatform.core.base;

public interface SaveStateWrapper {

    <T> void set(String key, T value);

    <T> T getOrNull(String key);

    <T> T get(String key);
}
