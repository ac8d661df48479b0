/*
 * Writes the two variables of FsNewsArticleByIdQuery as JSON, `articleId` then `projectId`, each
 * through AnyAdapter. Reading variables back always fails.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsArticleByIdQuery_VariablesAdapter : Adapter<FsNewsArticleByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery {
    // `error` throws IllegalStateException, so the adapter is write-only.
    error("Input type used in output position")
  }

  /**
   * Both fields are always written, in this fixed order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery) {
    writer.name("articleId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
