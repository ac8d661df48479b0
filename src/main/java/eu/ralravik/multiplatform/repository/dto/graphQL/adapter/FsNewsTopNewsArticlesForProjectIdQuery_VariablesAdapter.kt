/*
 * Serialises the top-news query's only variable, projectId, into JSON. Parsing variables back is
 * rejected, since fromJson always throws IllegalStateException.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsTopNewsArticlesForProjectIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 *  @suppress
 */
object FsNewsTopNewsArticlesForProjectIdQuery_VariablesAdapter: Adapter<FsNewsTopNewsArticlesForProjectIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery) {
        writer.name("projectId")
        // projectId is written unconditionally through AnyAdapter, so the output is always a
        // single projectId entry inside the object the caller opened.
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
