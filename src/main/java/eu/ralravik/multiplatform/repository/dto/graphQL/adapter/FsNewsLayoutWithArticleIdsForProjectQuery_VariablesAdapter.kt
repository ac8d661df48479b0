/*
 * Writes the query's three variables as JSON name/value pairs for the request, while reading them
 * back is not supported and throws.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter :
    Adapter<FsNewsLayoutWithArticleIdsForProjectQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FsNewsLayoutWithArticleIdsForProjectQuery {
    // Every call fails with IllegalStateException, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsLayoutWithArticleIdsForProjectQuery
  ) {
    // projectId and page go through AnyAdapter, which writes whatever value they hold, while
    // layoutTypeId must be an Int. The enclosing object is opened and closed by the caller.
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("layoutTypeId")
    IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)

    writer.name("page")
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
