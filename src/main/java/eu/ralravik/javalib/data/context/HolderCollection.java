package eu.ralravik.javalib.data.context;

import java.util.Collection;

/**
 * The holders registered with one context.
 */
public interface HolderCollection<H> {

    void add(H holder);

    void remove(H holder);

    /**
     * Tells every holder that its context is destroyed and forgets them.
     */
    void clear();

    Collection<H> getAll();

    boolean isEmpty();
}
