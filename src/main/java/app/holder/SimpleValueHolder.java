/*
 * Abstract ValueHolder base whose constructor only passes the value up.
 */
package app.holder;

public abstract class SimpleValueHolder<T> extends ValueHolder<T> {
    protected SimpleValueHolder(T value) {
        super(value);
    }
}
