/*
 * Serializes the articleId and projectId variables of FsNewsArticleHeaderByIdQuery to JSON, with
 * no way to read them back, because fromJson always throws IllegalStateException.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleHeaderByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsArticleHeaderByIdQuery_VariablesAdapter : Adapter<FsNewsArticleHeaderByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleHeaderByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FsNewsArticleHeaderByIdQuery
  ) {
    writer.name("articleId")
    // AnyAdapter writes whatever runtime value the property holds, so articleId and projectId are
    // not restricted here to one JSON type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
