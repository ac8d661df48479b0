package app.holder;

/**
 * Holds one value, given when the holder is created.
 */
public abstract class ValueHolder<T> {
    private final T value;

    protected ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
