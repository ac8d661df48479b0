/*
 * Converts between Apollo operations and raw network data: it writes an operation's query as a
 * JSON string and parses a network Response into that operation's typed Data.
 */
package eu.ralravik.multiplatform.repository.network;

import com.apollographql.apollo3.api.Operation;

import eu.ralravik.multiplatformnetwork.Response;

public interface GraphQLUtils {
    <D extends Operation.Data> D parseResponseToDTOModel(Response qlResponse, Operation<D> operationResult);
    <D extends Operation.Data> String parseQueryToJSONString(Operation<D> operation);
}
