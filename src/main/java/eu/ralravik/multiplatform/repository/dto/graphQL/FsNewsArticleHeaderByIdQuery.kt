/*
 * Defines an Apollo GraphQL query that fetches a news article header by article id and project id.
 * The query object supplies the document text, id and name. It writes its two variables through a
 * variables adapter and parses the response through a response adapter into the nested Data,
 * FindNewsArticleById and Image classes. rootField describes the selection tree starting from the
 * root Query type.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleHeaderByIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleHeaderByIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsArticleHeaderByIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter



@Suppress("UNCHECKED_CAST")
data class FsNewsArticleHeaderByIdQuery(
        public val articleId: Any,
        public val projectId: Any
) : com.apollographql.apollo3.api.Query<FsNewsArticleHeaderByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FsNewsArticleHeaderByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FsNewsArticleHeaderByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query.type
  ).
      selections(FsNewsArticleHeaderByIdQuerySelections.INSTANCE.root)
      .build()

  /**
   * findNewsArticleById is null when the server returns no article.
   */
  data class Data(
    public val findNewsArticleById: FindNewsArticleById?
  ) : com.apollographql.apollo3.api.Query.Data

  data class FindNewsArticleById(
    public val id: String,
    public val title: String,
    public val published: Int,
    public val editedAt: Int?,
    public val images: List<Image>
  )

  /**
   * The document requests variant ids 1 through 9, so a list may hold up to one entry per
   * requested variant, each tagged by variantType.
   */
  data class Image(
    public val url: String,
    public val variantType: Int
  )

  companion object {
    /**
     * Field names here must stay in step with the response adapter and the selections, which parse
     * and describe exactly these fields.
     */
    public const val OPERATION_DOCUMENT: String =
        "query FsNewsArticleHeaderByIdQuery(\$articleId: CodedId!, \$projectId: ProjectId!) { findNewsArticleById(id: \$articleId, projectId: \$projectId) { id title published editedAt images(imageVariantId: [1,2,3,4,5,6,7,8,9]) { url variantType } } }"

    /**
     * Returned by id() to identify this exact document text, so it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    public const val OPERATION_ID: String =
        "5d2b35034c68fb85ac8575506a979c37398f5ada776d9154acd54209cb2c941f"

    public const val OPERATION_NAME: String = "FsNewsArticleHeaderByIdQuery"
  }
}
