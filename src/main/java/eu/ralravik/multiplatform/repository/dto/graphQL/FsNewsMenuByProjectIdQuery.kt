/*
 * Defines an Apollo GraphQL query that fetches a project's news menu, plus the data classes its
 * response is parsed into. The query object supplies the operation id, name and document text. It
 * hands variable writing to the variables adapter and response parsing to the response adapter,
 * and builds its root field from the generated selections. A parsed response forms the tree Data,
 * FindNewsMenuForProjectId, Item and Entity, where each entity has a required type and optional
 * participant, tournament template, sport and tag links.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsMenuByProjectIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsMenuByProjectIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsMenuByProjectIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The variables adapter writes projectId as $projectId, which the document uses both for the menu
 * lookup and for every url argument.
 */
data class FsNewsMenuByProjectIdQuery(
  val projectId: Any
) : com.apollographql.apollo3.api.Query<FsNewsMenuByProjectIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = FsNewsMenuByProjectIdQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FsNewsMenuByProjectIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field of the query type, carrying this operation's selections
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(FsNewsMenuByProjectIdQuerySelections.INSTANCE.root).build()

  data class Data(
    val findNewsMenuForProjectId: FindNewsMenuForProjectId?
  ) : com.apollographql.apollo3.api.Query.Data

  data class FindNewsMenuForProjectId(
    val items: List<Item>
  )

  data class Item(
    val name: String,
    val entity: Entity?
  )

  /**
   * Only type is non-null here; code reading an entity must handle each of the four links being
   * absent.
   */
  data class Entity(
    val type: Type,
    val participant: Participant?,
    val tournamentTemplate: TournamentTemplate?,
    val sport: Sport?,
    val tag: Tag?
  )

  data class Type(
    val id: Int,
    val name: String
  )

  data class Participant(
    val id: String,
    val url: String
  )

  data class TournamentTemplate(
    val id: String,
    val url: String
  )

  data class Sport(
    val id: Int,
    val url: String
  )

  data class Tag(
    val id: String,
    val url: String
  )

  companion object {
    const val OPERATION_ID: String = "a51ecb4a0b28feeada81ac0d608fe1a217c22ed1ab691117e271217e8d0023fd"

    const val OPERATION_NAME: String = "FsNewsMenuByProjectIdQuery"

    /**
     * The nested selections mirror the data classes above, so editing a field means matching
     * changes to those classes, the response adapter and the selections.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsMenuByProjectIdQuery(\$projectId: ProjectId!) { findNewsMenuForProjectId(projectId: \$projectId) { items { name entity { type { id name } participant { id url(projectId: \$projectId) } tournamentTemplate { id url(projectId: \$projectId) } sport { id url(projectId: \$projectId) } tag { id url(projectId: \$projectId) } } } } }"
  }
}
