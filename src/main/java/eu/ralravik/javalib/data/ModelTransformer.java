package eu.ralravik.javalib.data;

/**
 * Turns a data model into the model a view shows. An implementation may reuse one output object;
 * recycle resets it.
 */
public interface ModelTransformer<F, T> {

    T transform(F from);

    void recycle();
}
