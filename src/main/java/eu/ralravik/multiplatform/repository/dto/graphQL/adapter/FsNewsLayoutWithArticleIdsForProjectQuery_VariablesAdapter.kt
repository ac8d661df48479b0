package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery
import apollo.variables.Adapter2
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import x5.JsonReader
import x5.JsonWriter

/**
 * Serializes the query variables. Only the writing direction is used.
 */
public object FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter :
    Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FsNewsLayoutWithArticleIdsForProjectQuery {
    // Variables are never decoded from JSON, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsLayoutWithArticleIdsForProjectQuery
  ) {
    writer.name("projectId")
    // projectId and page are written through the untyped any adapter, while layoutTypeId is
    // written as a plain Int.
    Adapters.any.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("layoutTypeId")
    Adapters.int.toJson(writer, customScalarAdapters, value.layoutTypeId)

    writer.name("page")
    Adapters.any.toJson(writer, customScalarAdapters, value.page)
  }
}
