/*
 * Checked exception that wraps another exception and keeps it as the cause.
 */
package app.cast.framework;

public final class WrappedException extends Exception {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
