/*
 * Chooses which lifecycle actions a bound listener or node hears.
 */
package eu.ralravik.javalib.net.updater.lifecycle.filter;

import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

public interface ActionFilter {

    boolean accept(LifecycleAction action);
}
