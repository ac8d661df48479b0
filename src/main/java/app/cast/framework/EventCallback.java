/*
 * Abstract hook with one argument-less onEvent method for subclasses to implement.
 */
package app.cast.framework;

public abstract class EventCallback {
    public abstract void onEvent();
}
