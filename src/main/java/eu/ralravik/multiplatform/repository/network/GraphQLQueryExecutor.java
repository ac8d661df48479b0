/*
 * Runs one Apollo GraphQL operation against the endpoint selected by UrlType and hands back a
 * network Response.
 */
package eu.ralravik.multiplatform.repository.network;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.Operation;

import eu.ralravik.multiplatformnetwork.Response;
import eu.ralravik.multiplatformnetwork.UrlType;

public interface GraphQLQueryExecutor {
    /**
     * The Continuation parameter and Object return follow Kotlin's suspend-function calling
     * convention.
     */
    Object execute(UrlType URL, Operation<? extends Operation.Data> operation, Continuation<? super Response> $completion);
}
