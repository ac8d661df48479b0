/*
 * Writes the query's single variable, projectId, as a name and value pair through AnyAdapter,
 * which picks the JSON form from the value's runtime type. Reading variables back is not
 * supported, so fromJson always throws.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsMenuByProjectIdQuery_VariablesAdapter : Adapter<FsNewsMenuByProjectIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery) {
        writer.name("projectId")
        // Only the key and value are written here; the surrounding object is opened and closed
        // outside this method.
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
