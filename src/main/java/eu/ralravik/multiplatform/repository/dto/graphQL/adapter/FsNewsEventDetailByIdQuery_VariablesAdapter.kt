package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsEventDetailByIdQuery
import apollo.variables.Adapter
import apollo.variables.AnyAdapter
import apollo.variables.CustomScalarAdapters
import apollo.variables.IntAdapter
import x5.JsonReader
import x5.JsonWriter

object FsNewsEventDetailByIdQuery_VariablesAdapter : Adapter<FsNewsEventDetailByIdQuery> {
  /**
   * This adapter only writes variables, so fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsEventDetailByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsEventDetailByIdQuery
  ) {
    // Keys must match the query's variable names. The ids go through AnyAdapter by runtime type,
    // while layoutTypeId must be a non-null Int.
    writer.name("entityId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("layoutTypeId")
    IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
  }
}
