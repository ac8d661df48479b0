/*
 * Declares a fetch of a URL with headers, a body and a cache-overwrite flag, returning a Flow of
 * Response wrapping the parser's DATA type.
 */
package eu.ralravik.multiplatform.network;

import eu.ralravik.multiplatform.core.repository.dataStream.Response;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface DataFetcher {
    public <DATA> Flow<Response<DATA>> fetchData(ResponseParser<DATA> responseParser, String url, boolean isCacheOverwriteEnabled, Map<String, String> headers, String body);
}
