/*
 * Describes one GraphQL query that fetches a news layout for an event detail, and gives the Apollo
 * runtime what it needs to run it. The constructor values become the query variables, which the
 * variables adapter writes in serializeVariables. The response adapter reads the JSON reply into
 * the nested Data classes, which follow the selection set in OPERATION_DOCUMENT field for field.
 * rootField supplies the same selections as a compiled field tree rooted at the Query type.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsEventDetailByIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsEventDetailByIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsEventDetailByIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The three properties fill $entityId, $projectId and $layoutTypeId. The document declares the
 * first two as non-null EntityId and ProjectId scalars, and they are held here as Any.
 */
data class FsNewsEventDetailByIdQuery(
    val entityId: Any,
    val projectId: Any,
    val layoutTypeId: Int,
) : com.apollographql.apollo3.api.Query<FsNewsEventDetailByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The builder takes the root selections of this query, so a change to OPERATION_DOCUMENT must be
   * matched in FsNewsEventDetailByIdQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(FsNewsEventDetailByIdQuerySelections.INSTANCE.root).build()

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = FsNewsEventDetailByIdQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FsNewsEventDetailByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * findNewsLayoutForEventDetail is nullable, so callers must handle a missing layout.
   */
  data class Data(
    val findNewsLayoutForEventDetail: FindNewsLayoutForEventDetail?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * sections holds only the first page, because the document asks for sections(page: 1).
   */
  data class FindNewsLayoutForEventDetail(
    val id: Int,
    val name: String,
    val sections: List<Section>,
    val relatedEntity: RelatedEntity?,
    val type: Type3,
  )

  data class Section(
    val id: Int,
    val name: String,
    val articles: List<Article>,
    val variant: Variant,
  )

  data class Article(
    val id: String,
  )

  data class Variant(
    val type: Type,
  )

  /**
   * Numeric suffixes such as Type1 to Type3 and Sport1 and Sport2 keep apart same-named fields at
   * different places in the reply.
   */
  data class Type(
    val id: Int,
  )

  /**
   * type is always present, while each of the four linked entities may be null.
   */
  data class RelatedEntity(
    val type: Type1,
    val participant: Participant?,
    val sport: Sport1?,
    val tag: Tag?,
    val tournamentTemplate: TournamentTemplate?,
  )

  data class Type1(
    val id: Int,
    val name: String,
  )

  data class Participant(
    val id: String,
    val name: String,
    val sport: Sport,
    val types: List<Type2>,
  )

  data class Sport(
    val id: Int,
    val name: String,
  )

  data class Type2(
    val id: Int,
    val name: String,
  )

  data class Sport1(
    val id: Int,
    val name: String,
  )

  data class Tag(
    val id: String,
    val name: String,
  )

  data class TournamentTemplate(
    val id: String,
    val name: String,
    val sport: Sport2,
  )

  data class Sport2(
    val id: Int,
    val name: String,
  )

  data class Type3(
    val id: Int,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "abe797e71e9be866233c80235964a4c3485514a317252fcc88352ccf4b457d5f"

    const val OPERATION_NAME: String = "FsNewsEventDetailByIdQuery"

    /**
     * ${'$'} inserts a literal dollar sign, so the Kotlin string keeps GraphQL variable names such
     * as $projectId instead of templating them. The layout, section and type names take no
     * argument, while every other name field takes $projectId.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsEventDetailByIdQuery(${'$'}entityId: EntityId!, ${'$'}projectId:" +
        " ProjectId!, ${'$'}layoutTypeId: Int!) { findNewsLayoutForEventDetail(entityId:" +
        " ${'$'}entityId, projectId: ${'$'}projectId, layoutTypeId: ${'$'}layoutTypeId) { id name" +
        " sections(page: 1) { id name articles { id } variant { type { id } } } relatedEntity {" +
        " type { id name } participant { id name(projectId: ${'$'}projectId) sport { id" +
        " name(projectId: ${'$'}projectId) } types { id name } } sport { id name(projectId:" +
        " ${'$'}projectId) } tag { id name(projectId: ${'$'}projectId) } tournamentTemplate { id" +
        " name(projectId: ${'$'}projectId) sport { id name(projectId: ${'$'}projectId) } } } type {"+
        " id name } } }"
  }
}
