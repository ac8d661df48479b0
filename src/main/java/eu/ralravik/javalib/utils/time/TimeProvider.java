package eu.ralravik.javalib.utils.time;

public interface TimeProvider {

    /**
     * Current time in milliseconds.
     */
    long now();
}
