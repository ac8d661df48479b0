/*
 * Holds one integer string resource identifier as a compile-time constant.
 */
package app.cast.framework;

public final class StringResourceIds {
    public static final int stringResourceId = 2131886368;
}
