/*
 * Receives the new app data setup, its selected day and sport.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;

public interface AppDataSetupChangeListener {

    void onNewSetup(AppDataSetup appDataSetup);
}
