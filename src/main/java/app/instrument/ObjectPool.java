/*
 * Fixed-size pool of TracedRef slots, each made by CounterFactory with a null value when the pool
 * is built; getSlot returns a slot by index.
 */
package app.instrument;

public final class ObjectPool<T> {
    private final TracedRef<T>[] slots;

    public ObjectPool(int size) {
        TracedRef<T>[] tracedRefArr = new TracedRef[size];
        for (int index = 0; index < size; index++) {
            tracedRefArr[index] = CounterFactory.newTracedRef(null);
        }
        this.slots = tracedRefArr;
    }

    /**
     * Valid indexes are 0 to size - 1; any other index throws ArrayIndexOutOfBoundsException.
     */
    public final TracedRef<T> getSlot(int index) {
        return this.slots[index];
    }
}
