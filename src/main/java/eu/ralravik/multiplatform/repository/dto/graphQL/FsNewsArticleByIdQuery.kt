/*
 * Describes one GraphQL query that fetches a news article by id within a project, together with
 * the Kotlin types its reply is read into. Apollo calls id(), name() and document() to identify
 * and send the operation, and serializeVariables() to write articleId and projectId. It calls
 * adapter() to parse the JSON reply into Data, while rootField() supplies the compiled selection
 * tree rooted at the Query type.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleByIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsArticleByIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsArticleByIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * articleId and projectId are typed Any, matching the CodedId and ProjectId custom scalars in the
 * document. The CustomScalarAdapters passed to serializeVariables control how they are written.
 */
data class FsNewsArticleByIdQuery(
  val articleId: Any,
  val projectId: Any
) : com.apollographql.apollo3.api.Query<FsNewsArticleByIdQuery.Data> {
  /**
   * findNewsArticleById is nullable, so a null field in the reply parses to Data(null) instead of
   * an article.
   */
  data class Data(
    val findNewsArticleById: FindNewsArticleById?
  ) : com.apollographql.apollo3.api.Query.Data
  data class FindNewsArticleById(
    val id: String,
    val title: String,
    val perex: String,
    val content: String,
    val published: Int,
    val editedAt: Int?,
    val credit: String?,
    val metadata: List<Metadatum>,
    val entities: List<Entity>,
    val images: List<Image>
  )
  data class Metadatum(
    val type: Type,
    val value: String
  )
  data class Type(
    val id: String,
    val name: String
  )
  /**
   * Each of the four links is optional and arrives null when the server sends null, so callers
   * must check each one.
   */
  data class Entity(
    val type: Type1,
    val participant: Participant?,
    val sport: Sport?,
    val tag: Tag?,
    val tournamentTemplate: TournamentTemplate?
  )
  /**
   * Type1 is separate from Type because this type object selects only an integer id, while
   * metadata types select a string id and a name.
   */
  data class Type1(
    val id: Int
  )
  data class Participant(
    val id: String,
    val name: String,
    val url: String
  )
  data class Sport(
    val id: Int,
    val name: String,
    val url: String
  )
  data class Tag(
    val id: String,
    val name: String,
    val url: String
  )
  data class TournamentTemplate(
    val id: String,
    val name: String,
    val url: String
  )
  data class Image(
    val url: String,
    val variantType: Int,
    val altText: String?,
    val credit: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "d54c48eee18fdb88f5d9754cc09d0ead1f27e3acc0926b1265fccd296c20e1fb"

    const val OPERATION_NAME: String = "FsNewsArticleByIdQuery"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start Kotlin string
     * interpolation. projectId is passed to findNewsArticleById and again to every nested name and
     * url field.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsArticleByIdQuery(${'$'}articleId: CodedId!, ${'$'}projectId: ProjectId!) { findNewsArticleById(id: ${'$'}articleId, projectId: ${'$'}projectId) { id title perex content published editedAt credit metadata { type { id name } value } entities { type { id } participant { id name(projectId: ${'$'}projectId) url(projectId: ${'$'}projectId) } sport { id name(projectId: ${'$'}projectId) url(projectId: ${'$'}projectId) } tag { id name(projectId: ${'$'}projectId) url(projectId: ${'$'}projectId) } tournamentTemplate { id name(projectId: ${'$'}projectId) url(projectId: ${'$'}projectId) } } images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13]) { url variantType altText credit } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * A new CompiledField is built on every call from the pre-generated root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(FsNewsArticleByIdQuerySelections.INSTANCE.root).build()

  /**
   * The generated variables adapter receives this query instance and writes both variables as
   * JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      FsNewsArticleByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this@FsNewsArticleByIdQuery)

  /**
   * obj() wraps the Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      FsNewsArticleByIdQuery_ResponseAdapter.Data.obj()
}
