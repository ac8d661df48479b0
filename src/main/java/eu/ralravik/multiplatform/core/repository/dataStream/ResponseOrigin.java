/*
 * Tags where a response came from: the cache, the source of truth or the fetcher.
 */
package eu.ralravik.multiplatform.core.repository.dataStream;

public enum ResponseOrigin {
    Cache,
    SourceOfTruth,
    Fetcher
}
