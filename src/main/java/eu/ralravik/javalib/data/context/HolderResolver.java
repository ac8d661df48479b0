package eu.ralravik.javalib.data.context;

/**
 * Tells whether a holder belongs to a context.
 */
public interface HolderResolver<H> {

    boolean resolveHolder(H holder);
}
