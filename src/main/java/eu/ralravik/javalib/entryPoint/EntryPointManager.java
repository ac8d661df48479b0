package eu.ralravik.javalib.entryPoint;

/**
 * Owns the start-up load controller that every screen waits on.
 */
public interface EntryPointManager {

    LoadController getLoadController();
}
