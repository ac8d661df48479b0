/*
 * Tells of a ValueProvider change; it carries no value, so read get().
 */
package eu.ralravik.core.config;

public interface ChangeListener {
    void onChange();
}
