package eu.ralravik.multiplatformnetwork;

/**
 * Kinds of target passed with a path to RequestExecutor.execute.
 */
public enum UrlType {
    PLATFORM,
    PROJECT,
    SHARED,
    DATA_SERVICE,
    OPEN_NETWORK
}
