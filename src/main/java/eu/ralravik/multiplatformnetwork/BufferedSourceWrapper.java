/*
 * Abstract holder whose subclasses supply an okio BufferedSource through get().
 */
package eu.ralravik.multiplatformnetwork;

import okio.BufferedSource;

public abstract class BufferedSourceWrapper {
    public abstract BufferedSource get();
}
