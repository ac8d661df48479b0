/*
 * Defines a GraphQL query that finds one news article by id within a project and reads one page of
 * its related articles, each carrying the fields of the shared Article fragment. The Apollo
 * runtime calls serializeVariables to write the variables and sends the document text or its id.
 * It then uses adapter() to decode the JSON reply into Data, FindNewsArticleById and
 * RelatedArticle, while rootField describes the selections under the root Query type.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import java.io.IOException
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsRelatedArticlesForArticleQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsRelatedArticlesForArticleQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsRelatedArticlesForArticleQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * articleId and projectId fill the custom scalars CodedId! and ProjectId!, and page fills PageNum,
 * so all are held as Any; page defaults to Optional.Absent so the variable can be left out of the
 * request.
 */
data class FsNewsRelatedArticlesForArticleQuery(
  val articleId: Any,
  val projectId: Any,
  val page: Optional<Any?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<FsNewsRelatedArticlesForArticleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the fields of this instance, and any IOException from the writer
   * passes up to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FsNewsRelatedArticlesForArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      FsNewsRelatedArticlesForArticleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(FsNewsRelatedArticlesForArticleQuerySelections.INSTANCE.root).build()

  /**
   * findNewsArticleById is nullable, so a reply with no article for the id gives null here.
   */
  data class Data(
    val findNewsArticleById: FindNewsArticleById?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class FindNewsArticleById(
    val id: String,
    val relatedArticles: List<RelatedArticle>?,
  )

  /**
   * __typename is selected next to ...Article so the fragment can be matched against the returned
   * type.
   */
  data class RelatedArticle(
    val __typename: String,
    val article: Article,
  )

  companion object {
    /**
     * id() returns this value, which identifies the document below without sending its full text.
     */
    const val OPERATION_ID: String =
        "168cb159e25e8af908329a5f33bcc5a715f162265b1607455d0a89d8ab8ccae4"

    const val OPERATION_NAME: String = "FsNewsRelatedArticlesForArticleQuery"

    /**
     * Each $ is escaped so Kotlin does not treat the GraphQL variable names as string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsRelatedArticlesForArticleQuery(\$articleId: CodedId!, \$projectId: ProjectId!, \$page: PageNum) { findNewsArticleById(id: \$articleId, projectId: \$projectId) { id relatedArticles(page: \$page) { __typename ...Article } } }  fragment Article on NewsArticle { id title published editedAt url images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13]) { url variantType altText credit } }"
  }
}
