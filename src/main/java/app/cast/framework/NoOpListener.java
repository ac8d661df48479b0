/*
 * Singleton of the listener type that adds no methods; the private constructor allows no other
 * instances.
 */
package app.cast.framework;

public final class NoOpListener implements com.google.android.gms.internal.cast.q_2 {

    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {
    }
}
