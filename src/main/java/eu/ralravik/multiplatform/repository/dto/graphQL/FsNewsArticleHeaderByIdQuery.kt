package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleHeaderByIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleHeaderByIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsArticleHeaderByIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query

import apollo.variables.b_2
import apollo.variables.d0_2
import apollo.variables.e_2
import apollo.variables.n_2

import x5.f_2

/**
 * articleId and projectId are typed Any because the document declares them as the custom scalars
 * CodedId and ProjectId; the variables adapter writes them out.
 */
@Suppress("UNCHECKED_CAST")
data class FsNewsArticleHeaderByIdQuery(
        public val articleId: Any,
        public val projectId: Any
) : d0_2<FsNewsArticleHeaderByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: f_2, customScalarAdapters: n_2) {
    FsNewsArticleHeaderByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): v5.a_2<Data> = b_2.d(FsNewsArticleHeaderByIdQuery_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): e_2 = e_2.a_2(
      "data",
      Query.type
  ).
      d(FsNewsArticleHeaderByIdQuerySelections.root)
      .c()

  /**
   * findNewsArticleById is nullable, so a response with no article still maps to a Data instance.
   */
  data class Data(
    public val findNewsArticleById: FindNewsArticleById?
  ) : d0_2.a_2

  /**
   * editedAt may be null while published is always present.
   */
  data class FindNewsArticleById(
    public val id: String,
    public val title: String,
    public val published: Int,
    public val editedAt: Int?,
    public val images: List<Image>
  )

  data class Image(
    public val url: String,
    public val variantType: Int
  )

  companion object {
    /**
     * Image variants are fixed to ids 1 to 9 inside the document itself rather than passed as
     * variables.
     */
    public const val OPERATION_DOCUMENT: String =
        "query FsNewsArticleHeaderByIdQuery(\$articleId: CodedId!, \$projectId: ProjectId!) { findNewsArticleById(id: \$articleId, projectId: \$projectId) { id title published editedAt images(imageVariantId: [1,2,3,4,5,6,7,8,9]) { url variantType } } }"

    public const val OPERATION_ID: String =
        "5d2b35034c68fb85ac8575506a979c37398f5ada776d9154acd54209cb2c941f"

    public const val OPERATION_NAME: String = "FsNewsArticleHeaderByIdQuery"
  }
}
