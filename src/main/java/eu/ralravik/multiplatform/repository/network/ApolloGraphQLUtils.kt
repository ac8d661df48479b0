/*
 * Converts Apollo GraphQL operations into JSON request bodies and parses network responses back
 * into the operation's typed data. Parse failures and responses without data both end as
 * ParserException. GraphQL errors that arrive with data are only logged at INFO.
 */
package eu.ralravik.multiplatform.repository.network

import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.network.ParserException
import eu.ralravik.multiplatformnetwork.Response
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse

internal object ApolloGraphQLUtils : GraphQLUtils {

    override fun <D : Operation.Data> parseQueryToJSONString(query: Operation<D>): String {
        return buildJsonString { query.composeJsonRequest(this) }
    }

    override fun <D : Operation.Data> parseResponseToDTOModel(
        response: Response,
        query: Operation<D>,
    ): D {
        val apolloResponse = try {
            query.parseJsonResponse(response.bufferedSource.get().jsonReader())
        } catch (e: Exception) {
            // Any exception from reading or parsing the body becomes a ParserException carrying
            // only its message, or "Unknown error" when that is null.
            throw ParserException(e.message ?: "Unknown error")
        }

        // GraphQL errors are only logged; missing data fails below.
        val errors = getResponseErrors(apolloResponse)
        if (errors.isNotEmpty()) {
            Log.platformLogger(Log.Level.INFO, "parseResponseToDTOModel", errors)
        }

        // With null data the message gets the error summary appended, e.g. "DTO parsing error.
        // GraphQl errors: a, b".
        return apolloResponse.data
            ?: throw ParserException("DTO parsing error.$errors")
    }

    /**
     * Yields an empty string when there are no errors, so the emptiness check and the
     * concatenation need no null handling.
     */
    private fun getResponseErrors(response: ApolloResponse<*>) =
        if (response.hasErrors()) " GraphQl errors: ${response.errors?.map { it.message }?.joinToString(", ")}" else ""

}
