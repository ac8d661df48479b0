/*
 * Wraps a Fetcher into a DataStream, with the duration given as a long.
 */
package eu.ralravik.multiplatform.core.repository.dataStream;

public interface PlatformDataStreamFactory {
    <KEY, OUTPUT> DataStream<KEY, OUTPUT> create_HG0u8IE(Fetcher<? super KEY, ? extends OUTPUT> fetcher, long duration);
}
