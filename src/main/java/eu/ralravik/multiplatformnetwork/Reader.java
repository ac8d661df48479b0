package eu.ralravik.multiplatformnetwork;

/**
 * Minimal reader contract: read returns one int per call, close ends reading.
 */
public interface Reader {
    void close();

    int read();
}
