package eu.ralravik.multiplatformnetwork;

import hn.e_2;

/**
 * Subclasses decide how get() produces the source.
 */
public abstract class BufferedSourceWrapper {
    public abstract e_2 get();
}
