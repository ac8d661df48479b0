/*
 * Defines a GraphQL query that reads the top news articles for one project and exposes them as
 * nested Kotlin data classes. The Apollo runtime writes projectId through the variables adapter
 * and sends the document or its id. It then decodes the reply with adapter() into Data,
 * GetTopNewsArticlesForProjectId, Article and Article1, following the selections that rootField
 * describes.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import java.io.IOException
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsTopNewsArticlesForProjectIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsTopNewsArticlesForProjectIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsTopNewsArticlesForProjectIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * projectId fills the custom scalar ProjectId!, so it is held as Any.
 */
data class FsNewsTopNewsArticlesForProjectIdQuery(
  val projectId: Any,
) : com.apollographql.apollo3.api.Query<FsNewsTopNewsArticlesForProjectIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FsNewsTopNewsArticlesForProjectIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      FsNewsTopNewsArticlesForProjectIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(FsNewsTopNewsArticlesForProjectIdQuerySelections.INSTANCE.root).build()

  /**
   * The whole result is nullable, so a reply with null for getTopNewsArticlesForProjectId decodes
   * to null here.
   */
  data class Data(
    val getTopNewsArticlesForProjectId: GetTopNewsArticlesForProjectId?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class GetTopNewsArticlesForProjectId(
    val articles: List<Article>,
  )

  /**
   * This nested class shares the fragment's name Article, so the inner entry is called Article1
   * and refers to the fragment by its full package path.
   */
  data class Article(
    val id: String,
    val article: Article1?,
  )

  /**
   * article in Article may be null, and when present it holds __typename plus the fragment fields.
   */
  data class Article1(
    val __typename: String,
    val article: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article,
  )

  companion object {
    /**
     * id() returns this value, which identifies the document below apart from its text.
     */
    const val OPERATION_ID: String =
        "f443beeb29bc59dab12b9469fed8b27113d3a2a3f8c4f583f213f1d100a79114"

    const val OPERATION_NAME: String = "FsNewsTopNewsArticlesForProjectIdQuery"

    const val OPERATION_DOCUMENT: String =
        "query FsNewsTopNewsArticlesForProjectIdQuery(\$projectId: ProjectId!) { getTopNewsArticlesForProjectId(projectId: \$projectId) { articles { id article { __typename ...Article } } } }  fragment Article on NewsArticle { id title published editedAt url images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13]) { url variantType altText credit } }"
  }
}
