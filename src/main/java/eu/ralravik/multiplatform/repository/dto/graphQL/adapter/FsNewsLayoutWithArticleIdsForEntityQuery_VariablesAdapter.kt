/*
 * Serializes the five variables of FsNewsLayoutWithArticleIdsForEntityQuery as JSON name/value
 * pairs in this order: entityId, entityTypeId, projectId, layoutTypeId and page. It does not open
 * an enclosing object itself. fromJson always throws IllegalStateException, so the adapter cannot
 * read variables back.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForEntityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsLayoutWithArticleIdsForEntityQuery_VariablesAdapter : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsLayoutWithArticleIdsForEntityQuery
  ) {
    writer.name("entityId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("entityTypeId")
    // The two type identifiers, entityTypeId here and layoutTypeId below, go through IntAdapter
    // and are written as JSON numbers.
    IntAdapter.toJson(writer, customScalarAdapters, value.entityTypeId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("layoutTypeId")
    IntAdapter.toJson(writer, customScalarAdapters, value.layoutTypeId)
    writer.name("page")
    // page, like entityId and projectId, goes through AnyAdapter, so its JSON form follows
    // whatever runtime value it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
