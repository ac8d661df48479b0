package eu.ralravik.multiplatform.repository.network

import apollo.ApolloResponse
import apollo.ApolloSerializer
import apollo.Query
import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.network.ParserException
import eu.ralravik.multiplatformnetwork.Response
import json.Buffer
import json.JsonReader

internal object ApolloGraphQLUtils : GraphQLUtils {

    override fun <D : Query.Data> parseQueryToJSONString(query: Query<D>): String {
        val buffer = Buffer()
        ApolloSerializer.write(query, buffer)
        return buffer.toJsonString().toString()
    }

    override fun <D : Query.Data> parseResponseToDTOModel(
        response: Response,
        query: Query<D>,
    ): D {
        // Any parser failure is rethrown as ParserException, so callers handle one exception type;
        // a null message becomes "Unknown error".
        val apolloResponse = try {
            ApolloSerializer.parse(query, JsonReader.of(response.bufferedSource.get()))
        } catch (e: Exception) {
            throw ParserException(e.message ?: "Unknown error")
        }

        // GraphQL errors are only logged; missing data fails below.
        val errors = getResponseErrors(apolloResponse)
        if (errors.isNotEmpty()) {
            Log.platformLogger(Log.Level.INFO, "parseResponseToDTOModel", errors)
        }

        // Data can be null even when no GraphQL errors were reported; then the message is just
        // "DTO parsing error.".
        return apolloResponse.data
            ?: throw ParserException("DTO parsing error.$errors")
    }

    /**
     * Empty when there are no errors, so it appends nothing to messages.
     */
    private fun getResponseErrors(response: ApolloResponse<*>) =
        if (response.hasErrors()) " GraphQl errors: ${response.errors?.map { it.message }?.joinToString(", ")}" else ""

}
