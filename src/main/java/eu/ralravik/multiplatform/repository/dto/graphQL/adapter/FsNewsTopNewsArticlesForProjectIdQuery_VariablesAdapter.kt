package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import json.JsonReader
import json.JsonWriter
import variables.Adapter
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsTopNewsArticlesForProjectIdQuery

/**
 *  @suppress
 */
object FsNewsTopNewsArticlesForProjectIdQuery_VariablesAdapter: Adapter<FsNewsTopNewsArticlesForProjectIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery {
        // Variables are only serialized, so reading them always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery) {
        // projectId is the only variable this query sends, and it is always written.
        writer.name("projectId")
        Adapters.g.toJson(writer, customScalarAdapters, value.projectId)
    }
}
