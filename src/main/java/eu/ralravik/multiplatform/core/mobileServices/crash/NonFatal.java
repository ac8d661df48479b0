/*
 * Takes a throwable to report as a non-fatal error.
 */
package eu.ralravik.multiplatform.core.mobileServices.crash;

public interface NonFatal {
    void report(Throwable throwable);
}
