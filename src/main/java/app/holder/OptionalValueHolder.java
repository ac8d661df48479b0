/*
 * Abstract ValueHolder base whose constructor only passes the value up.
 */
package app.holder;

public abstract class OptionalValueHolder<T> extends ValueHolder<T> {
    protected OptionalValueHolder(T value) {
        super(value);
    }
}
