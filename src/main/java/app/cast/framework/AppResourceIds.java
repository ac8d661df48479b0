/*
 * Holds one integer resource identifier as a compile-time constant for use by other code.
 */
package app.cast.framework;

public final class AppResourceIds {
    public static final int resourceId = 2130968764;
}
