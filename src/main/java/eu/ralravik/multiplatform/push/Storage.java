/*
 * String key-value store: set writes a value and get reads it.
 */
package eu.ralravik.multiplatform.push;

public interface Storage {

    public String get(String key);

    public void set(String key, String value);
}
