package eu.ralravik.multiplatform.repository.dto.graphQL

import java.io.IOException
import apollo.variables.a_2
import apollo.variables.b0_2
import apollo.variables.d
import apollo.variables.d0_2
import apollo.variables.e_2
import apollo.variables.n_2
import x5.f_2
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsRelatedArticlesForArticleQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsRelatedArticlesForArticleQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsRelatedArticlesForArticleQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query

/**
 * Variable names and nullability mirror the operation document: articleId and projectId are
 * required (CodedId!, ProjectId!), page is optional (PageNum).
 */
data class FsNewsRelatedArticlesForArticleQuery(
  val articleId: Any,
  val projectId: Any,
  val page: b0_2<Any?> = b0_2.a_2,
) : d0_2<FsNewsRelatedArticlesForArticleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: f_2, customScalarAdapters: n_2) {
    FsNewsRelatedArticlesForArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a_2<Data> =
      FsNewsRelatedArticlesForArticleQuery_ResponseAdapter.Data.d()

  override fun rootField(): e_2 = e_2.a_2(
    "data",
    Query.type
  )
    .d(FsNewsRelatedArticlesForArticleQuerySelections.root)
    .c()

  /**
   * Each property name must match the field name in OPERATION_DOCUMENT.
   */
  data class Data(
    val findNewsArticleById: FindNewsArticleById?,
  ) : d0_2.a_2

  data class FindNewsArticleById(
    val id: String,
    val relatedArticles: List<RelatedArticle>?,
  )

  /**
   * Keeps the __typename selected next to the spread fragment, with the fragment's fields held in
   * article.
   */
  data class RelatedArticle(
    val __typename: String,
    val article: Article,
  )

  companion object {
    const val OPERATION_ID: String =
        "168cb159e25e8af908329a5f33bcc5a715f162265b1607455d0a89d8ab8ccae4"

    const val OPERATION_NAME: String = "FsNewsRelatedArticlesForArticleQuery"

    /**
     * Every fragment field change (for example, image variant ids 1 to 13) must also be reflected
     * in the Article fragment class.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsRelatedArticlesForArticleQuery(\$articleId: CodedId!, \$projectId: ProjectId!, \$page: PageNum) { findNewsArticleById(id: \$articleId, projectId: \$projectId) { id relatedArticles(page: \$page) { __typename ...Article } } }  fragment Article on NewsArticle { id title published editedAt url images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13]) { url variantType altText credit } }"
  }
}
