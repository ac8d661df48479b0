/*
 * Serializes the entityId, projectId and layoutTypeId variables of FsNewsEventDetailByIdQuery as
 * JSON name/value pairs in that order; fromJson always throws IllegalStateException, so this
 * adapter can only write variables.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsEventDetailByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsEventDetailByIdQuery_VariablesAdapter : Adapter<FsNewsEventDetailByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsEventDetailByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsEventDetailByIdQuery
  ) {
    writer.name("entityId")
    // entityId and projectId go through AnyAdapter, which writes whatever value they hold at
    // runtime.
    AnyAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("layoutTypeId")
    // layoutTypeId goes through IntAdapter and is written as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
  }
}
