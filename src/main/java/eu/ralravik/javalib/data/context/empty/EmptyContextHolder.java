package eu.ralravik.javalib.data.context.empty;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * A holder whose data is known up front: its context only hands that data back.
 */
public abstract class EmptyContextHolder<E> implements ContextHolder<E> {

    private final E data;

    public EmptyContextHolder(E data) {
        this.data = data;
    }

    public E getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EmptyContextHolder{data=" + data + '}';
    }
}
