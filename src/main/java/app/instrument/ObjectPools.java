/*
 * Static helper that builds an ObjectPool with the given slot count.
 */
package app.instrument;

public final class ObjectPools {
    public static final <T> ObjectPool<T> createPool(int size) {
        return new ObjectPool<>(size);
    }
}
